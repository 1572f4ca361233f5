package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The fragment_strip_chart_jump_to binding (WellDataCacheBinding) as the jump-to sheet reads it:
 * its views under their roles in the sheet.
 */
public abstract class KeypadEditFragmentBinding extends WellDataCacheBinding {
    /** apply_button (firstButton) */
    public final Button applyButton;
    /** cancel_button (secondButton) */
    public final Button closeButton;
    /** date_text (editText1) */
    public final EditText dateText;
    /** depth_input (editText2) */
    public final EditText depthInput;
    /** depth_section (layoutTop) */
    public final ConstraintLayout depthSection;
    /** secondary_button (thirdButton) */
    public final Button secondaryButton;
    /** time_text (editText4) */
    public final EditText timeText;
    /** time_section (layoutBottom) */
    public final ConstraintLayout timeSection;

    public KeypadEditFragmentBinding(Object bindingComponent, View root, Button firstButton, Button secondButton, EditText editText1, EditText editText2, ConstraintLayout layoutTop, TextView label, EditText editText3, TextView label2, Button thirdButton, EditText editText4, ConstraintLayout layoutBottom) {
        super(bindingComponent, root, firstButton, secondButton, editText1, editText2, layoutTop, label, editText3, label2, thirdButton, editText4, layoutBottom);
        this.applyButton = firstButton;
        this.closeButton = secondButton;
        this.dateText = editText1;
        this.depthInput = editText2;
        this.depthSection = layoutTop;
        this.secondaryButton = thirdButton;
        this.timeText = editText4;
        this.timeSection = layoutBottom;
    }
}
