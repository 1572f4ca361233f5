package o0;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * NavController.OnDestinationChangedListener under its shrunk name: a is onDestinationChanged,
 * called with the shrunk controller and destination.
 */
public interface q_2 extends NavController.OnDestinationChangedListener {
    /** onDestinationChanged */
    void a(H_2 controller, C_2 destination, Bundle arguments);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        a(new H_2(controller), C_2.of(destination), arguments);
    }
}
