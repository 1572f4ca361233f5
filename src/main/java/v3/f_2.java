/*
 * Subclasses Hilt's FragmentComponentManager so it can also serve as x3.b_2, exposing the
 * fragment's generated component as d and activity lookup as the static b.
 */
package v3;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentManager under its shrunk name. */
public class f_2 extends FragmentComponentManager implements x3.b_2 {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    /** generatedComponent */
    @Override
    public Object d() {
        // The superclass creates the component on first call and returns that same instance
        // afterwards.
        return super.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return super.generatedComponent();
    }

    /** findActivity */
    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
