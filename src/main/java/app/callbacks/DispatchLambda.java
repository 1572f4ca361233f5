package app.callbacks;

import app.databinding.KeypadEditFragmentBinding;
import app.ui.handlers.RalmeTixEditDialogFragment;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.p_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The jump-to sheet's date picker callback under the name the sheet's listener uses: it hands on
 * to lambdas.DispatchLambda with the same picker (as the shrunk picker p_2), sheet, binding and
 * branch (3: the picked day becomes the sheet's date, keeping its hour and minute).
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final MaterialDatePicker picker;
    public final RalmeTixEditDialogFragment fragment;
    public final KeypadEditFragmentBinding binding;
    public final int branch;

    public DispatchLambda(MaterialDatePicker picker, RalmeTixEditDialogFragment fragment, KeypadEditFragmentBinding binding, int branch) {
        super(1);
        this.picker = picker;
        this.fragment = fragment;
        this.binding = binding;
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object value) {
        return new lambdas.DispatchLambda(new p_2(picker), fragment, binding, branch).invoke(value);
    }
}
