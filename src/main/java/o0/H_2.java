package o0;

/**
 * androidx.navigation.NavController under its shrunk name. The library hands out its own
 * controllers, so this one carries the controller it stands for.
 */
public final class H_2 {
    public final androidx.navigation.NavController controller;

    public H_2(androidx.navigation.NavController controller) {
        this.controller = controller;
    }

    /** getCurrentDestination */
    public C_2 h() {
        androidx.navigation.NavDestination destination = controller.getCurrentDestination();
        return destination != null ? new C_2(destination) : null;
    }

    /** navigateUp */
    public boolean p() {
        return controller.navigateUp();
    }
}
