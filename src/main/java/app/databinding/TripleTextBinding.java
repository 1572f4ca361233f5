/*
 * Abstract holder that keeps three TextViews, in constructor order, as firstText, secondText and
 * thirdText for subclasses such as DetailBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TripleTextBinding extends W.j_2 {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public TripleTextBinding(
            Object callback,
            View container,
            TextView firstView,
            TextView secondView,
            TextView thirdView
    ) {
        super(0, container, callback);
        this.firstText = firstView;
        this.secondText = secondView;
        this.thirdText = thirdView;
    }
}
