/*
 * Abstract base for a row binding with four text views, which the constructor stores in final
 * fields first to fourth while passing 0, the root view and the object argument to W.j_2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class QuadLabelTextBaseItemBinding extends W.j_2 {

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public QuadLabelTextBaseItemBinding(Object obj, View view, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(0, view, obj);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
