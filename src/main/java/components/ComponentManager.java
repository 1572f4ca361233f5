package components;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Hilt's FragmentComponentManager (v3.f_2) under a made-up name: contextOf is findActivity. */
public class ComponentManager extends v3.f_2 {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** findActivity */
    public static Context contextOf(Context context) {
        return findActivity(context);
    }
}
