package viewlisteners;

import android.view.View;

import com.belvilin.rigvision.ui.AEditTextNumberPicker;

/** Focus listener of the number picker's field: reformats the value when the field loses focus. kind only tells the call sites apart. */
public final class ViewFocusListener implements View.OnFocusChangeListener {
    public final AEditTextNumberPicker picker;
    public final int kind;

    public ViewFocusListener(AEditTextNumberPicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AEditTextNumberPicker.onEditFocusChange(picker, hasFocus);
    }
}
