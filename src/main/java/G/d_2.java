package G;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Hilt's ApplicationContextModule under its shrunk name: a (also read as context) is the
 * application context the module provides.
 */
public final class d_2 {
    public final ApplicationContextModule module;

    public final Context a;

    public final Context context;

    public d_2(Context applicationContext) {
        this.module = new ApplicationContextModule(applicationContext);
        this.a = ApplicationContextModule_ProvideContextFactory.provideContext(module);
        this.context = this.a;
    }
}
