package nav;

import android.os.Bundle;

import androidx.navigation.NavOptions;

/**
 * androidx.navigation.NavController under a made-up name. The library hands out its own
 * controllers, so this one carries the controller it stands for.
 */
public class NavController {
    public final androidx.navigation.NavController controller;

    public NavController(androidx.navigation.NavController controller) {
        this.controller = controller;
    }

    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }
}
