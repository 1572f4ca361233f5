package app.observers;

import app.databinding.KeypadEditFragmentBinding;
import app.ui.handlers.RalmeTixEditDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the well's time range for the jump-to sheet (kind 9): when the range arrives or
 * changes, the selected time is clamped to it again and the date and time fields are shown anew.
 */
public final class RangeUpdateLambda extends Lambda implements Function1 {
    public final int kind;
    public final KeypadEditFragmentBinding binding;
    public final RalmeTixEditDialogFragment fragment;

    public RangeUpdateLambda(int kind, KeypadEditFragmentBinding binding, RalmeTixEditDialogFragment fragment) {
        super(1);
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object range) {
        fragment.clampTimeToRange();
        fragment.updateTimeLabels(binding);
        return Unit.INSTANCE;
    }
}
