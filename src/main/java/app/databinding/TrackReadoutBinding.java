/*
 * Base for bindings that show a track's label, range, unit and name in five text views, passing 0
 * and the root view up to j_2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import W.j_2;

public abstract class TrackReadoutBinding extends j_2 {
    public final TextView labelView;
    public final TextView maxValueView;
    public final TextView minValueView;
    public final TextView nameView;
    public final TextView unitView;

    /**
     * Arguments map in order to labelView, minValueView, maxValueView, unitView and nameView,
     * which is not the field order above.
     */
    public TrackReadoutBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(0, view, obj);
        this.labelView = textView;
        this.minValueView = textView2;
        this.maxValueView = textView3;
        this.unitView = textView4;
        this.nameView = textView5;
    }
}
