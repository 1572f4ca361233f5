/*
 * Exposes addOnContextAvailableListener as p, so a subclass can register code that runs once the
 * activity has its context.
 */
package g;

import androidx.appcompat.app.AppCompatActivity;

/** androidx.appcompat.app.AppCompatActivity under its shrunk name. */
public class i_2 extends AppCompatActivity {

    /** addOnContextAvailableListener */
    public void p(androidx.activity.contextaware.OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
