package app.navigation;

/**
 * androidx.navigation.NavController under a made-up name: the same as the shrunk o0.H_2 (m is
 * navigate), carrying the controller it stands for.
 */
public class NavController extends o0.H_2 {
    public NavController(androidx.navigation.NavController controller) {
        super(controller);
    }
}
