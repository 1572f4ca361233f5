/*
 * Fragment navigator that exposes its protected navigator state to outside callers, with
 * construction unchanged.
 */
package q0;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavigatorState;

/** androidx.navigation.fragment.FragmentNavigator under its shrunk name, opening its protected state. */
public class FragmentNavigator extends androidx.navigation.fragment.FragmentNavigator {
    public FragmentNavigator(Context context, FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
    }

    /** getState */
    public NavigatorState navigatorState() {
        // The state is only available once the navigator has been attached to a navigation
        // controller.
        return getState();
    }
}
