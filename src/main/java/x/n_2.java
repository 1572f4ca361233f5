package x;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/** androidx ConstraintSet under its shrunk name: b = clone, a = applyTo. */
public class n_2 extends ConstraintSet {
    /** clone */
    public void b(ConstraintLayout layout) {
        clone(layout);
    }

    /** applyTo */
    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
