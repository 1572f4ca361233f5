/*
 * Holds the six text views of a survey row as final fields for an adapter to fill directly, with
 * no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import W.j_2;

/**
 * Views of a survey row (recyclerview_survey_item): the date and depth texts and the four angle
 * texts SurveyListAdapter fills.
 */
public abstract class ToggleRowBinding extends j_2 {
    public final TextView azimuthView;
    public final TextView gravityToolFaceView;
    public final TextView inclinationView;
    public final TextView magneticToolFaceView;
    public final TextView primaryView;
    public final TextView secondaryView;

    /**
     * All six parameters are TextView, so callers must keep this order: a swapped pair compiles
     * and shows each value in the other's view. Each field is set once here and never reassigned.
     */
    public ToggleRowBinding(Object bindingComponent, View root, TextView azimuthView, TextView gravityToolFaceView, TextView inclinationView, TextView magneticToolFaceView, TextView primaryView, TextView secondaryView) {
        super(0, root, bindingComponent);
        this.azimuthView = azimuthView;
        this.gravityToolFaceView = gravityToolFaceView;
        this.inclinationView = inclinationView;
        this.magneticToolFaceView = magneticToolFaceView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
