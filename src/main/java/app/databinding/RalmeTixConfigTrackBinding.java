/*
 * Holds the views of the track configuration form and the view model they edit, so other code can
 * reach every input through a field. The constructor stores each view once, except the scale
 * spinner and the separator view, which it stores twice, so selectionSpinner refers to the same
 * object as scaleSpinner and separatorView to the same object as separatorView1.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;
import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;

import W.j_2;

public abstract class RalmeTixConfigTrackBinding extends j_2 {
    public final Button applyButton;
    public final AColorPicker backgroundColorPicker;
    public final TextView backgroundLabel;
    public final Button deleteButton;
    public final MaterialDivider dividerView;
    public final AColorPicker gridColorPicker;
    public final EditText logMaximumInput;
    public final TextView logMaximumLabel;
    public final EditText logMinimumInput;
    public final EditText nameInput;
    public final ProgressBar progressBar;
    public final Spinner scaleSpinner;
    public final ScrollView scrollView;
    public final View separatorView1;
    /** The scale spinner (scaleSpinner), as the track form reads it. */
    public final Spinner selectionSpinner;
    /** The view the trace rows follow (separatorView1), as the track form reads it. */
    public final View separatorView;
    /**
     * The constructor does not assign this field; it stays null until set from outside.
     */
    public ARalmeTixConfigTrackViewModel viewModel;

    /**
     * Argument order differs from field order: the two TextViews go to backgroundLabel and
     * logMaximumLabel, the first Button to applyButton and the last to deleteButton, and view2
     * fills both separator fields. Check the order when adding views.
     */
    public RalmeTixConfigTrackBinding(Object obj, View view, MaterialDivider materialDivider, ProgressBar progressBar, ScrollView scrollView, AColorPicker backgroundColor, AColorPicker gridColor, TextView background, EditText logMaximum, TextView logMaximum2, EditText logMinimum, EditText trackName, Spinner scale, Button apply, View view2, Button button) {
        super(3, view, obj);
        this.dividerView = materialDivider;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.backgroundColorPicker = backgroundColor;
        this.gridColorPicker = gridColor;
        this.backgroundLabel = background;
        this.logMaximumInput = logMaximum;
        this.logMaximumLabel = logMaximum2;
        this.logMinimumInput = logMinimum;
        this.nameInput = trackName;
        this.scaleSpinner = scale;
        this.applyButton = apply;
        this.separatorView1 = view2;
        this.selectionSpinner = scale;
        this.separatorView = view2;
        this.deleteButton = button;
    }
}
