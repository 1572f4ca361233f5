package androidx.lifecycle;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavViewModelStoreProvider;

import com.rollbar.notifier.config.Config;
import com.rollbar.notifier.config.ConfigBuilder;
import com.rollbar.notifier.config.ConfigProvider;

import java.util.UUID;

import o0.C_2;

/**
 * A merged group of small callbacks under its shrunk name; kind picks the body. Kind 15 is the
 * Rollbar config provider of clearPersonData: it drops the person data from the config. The static
 * f is NavBackStackEntry.Companion's create under the same shrunk name.
 */
public final class g0 implements ConfigProvider {
    public final int kind;

    public g0(int kind) {
        this.kind = kind;
    }

    @Override
    public Config provide(ConfigBuilder builder) {
        return builder.person(null).build();
    }

    /** NavBackStackEntry.create(context, destination, arguments, hostLifecycleState, viewModelStoreProvider) with a new id */
    public static NavBackStackEntry f(Context context, C_2 destination, Bundle arguments, Lifecycle.State hostLifecycleState, Object viewModelStoreProvider) {
        return NavBackStackEntry.Companion.create(context, destination.destination, arguments, hostLifecycleState,
                (NavViewModelStoreProvider) viewModelStoreProvider, UUID.randomUUID().toString(), null);
    }
}
