package o0;

import androidx.navigation.NavController;
import androidx.navigation.NavigatorState;

import java.lang.reflect.Field;

/**
 * androidx.navigation.NavigatorState under its shrunk name, carrying the state it stands for: h is
 * the controller that owns it (the library's NavControllerNavigatorState is an inner class of
 * NavController).
 */
public final class p_2 {
    public final NavigatorState state;
    /** the owning controller */
    public final H_2 h;

    public p_2(NavigatorState state) {
        this.state = state;
        this.h = ownerOf(state);
    }

    private static H_2 ownerOf(NavigatorState state) {
        try {
            Field outer = state.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            Object controller = outer.get(state);
            return controller instanceof NavController ? new H_2((NavController) controller) : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
