package o0;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;

import java.lang.reflect.Field;

/**
 * androidx.navigation.NavController under its shrunk name. The library hands out its own
 * controllers, so this one carries the controller it stands for: a is its context, o its
 * view-model store provider; m, p, h, j and k hand on to navigate, navigateUp,
 * getCurrentDestination, getGraph and the host lifecycle state.
 */
public class H_2 {
    public final NavController controller;
    /** context */
    public final Context a;
    /** viewModel (the library's NavControllerViewModel, kept as Object: the class is internal) */
    public final Object o;

    public H_2(NavController controller) {
        this.controller = controller;
        this.a = controller.getContext();
        this.o = viewModelOf(controller);
    }

    private static Object viewModelOf(NavController controller) {
        try {
            Field field = NavController.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            return field.get(controller);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** navigate(resId, args, navOptions) */
    public void m(int resId, Bundle args, J_2 navOptions) {
        controller.navigate(resId, args, navOptions == null ? null : navOptions.options);
    }

    /** navigateUp() (as NavigationUI.navigateUp calls it) */
    public boolean p() {
        return controller.navigateUp();
    }

    /** getCurrentDestination() */
    public C_2 h() {
        return C_2.of(controller.getCurrentDestination());
    }

    /** getGraph() */
    public F_2 j() {
        return (F_2) C_2.of(controller.getGraph());
    }

    /** navigate(directions) */
    public void o(androidx.navigation.NavDirections directions) {
        controller.navigate(directions);
    }

    /** the host lifecycle state */
    public Lifecycle.State k() {
        return controller.getHostLifecycleState$navigation_runtime_release();
    }
}
