/*
 * Adds only a dirty-flag field to the jump-to sheet binding; the views and their role names come
 * from the base.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The fragment_strip_chart_jump_to binding's dirty flags, set by hand by the jump-to sheet; WellDataCacheBindingImpl binds from them. */
public abstract class KeypadEditFragmentBindingImpl extends KeypadEditFragmentBinding {
    /**
     * A plain public long: callers set its bits directly, not through a setter.
     */
    public long dirtyFlags;

    public KeypadEditFragmentBindingImpl(Object bindingComponent, View root, Button firstButton, Button secondButton, EditText editText1, EditText editText2, ConstraintLayout layoutTop, TextView label, EditText editText3, TextView label2, Button thirdButton, EditText editText4, ConstraintLayout layoutBottom) {
        // Forwards all thirteen arguments unchanged, so the base's role-named aliases point at the
        // same views.
        super(bindingComponent, root, firstButton, secondButton, editText1, editText2, layoutTop, label, editText3, label2, thirdButton, editText4, layoutBottom);
    }
}
