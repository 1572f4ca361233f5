package o0;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;

import java.lang.reflect.Method;

/**
 * androidx.navigation.Navigator under its shrunk name, carrying the navigator it stands for: c
 * hands on to navigate(destination, args, navOptions, null), b to its (protected) state.
 */
public final class U_2 {
    public final Navigator navigator;

    public U_2(Navigator navigator) {
        this.navigator = navigator;
    }

    /** navigate(destination, args, navOptions, null) */
    @SuppressWarnings("unchecked")
    public C_2 c(C_2 destination, Bundle args, J_2 navOptions) {
        NavDestination result = navigator.navigate(destination.destination, args,
                navOptions == null ? null : navOptions.options, null);
        return C_2.of(result);
    }

    /** getState() */
    public p_2 b() {
        try {
            Method getState = Navigator.class.getDeclaredMethod("getState");
            getState.setAccessible(true);
            return new p_2((NavigatorState) getState.invoke(navigator));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
