package app.callbacks;

import app.databinding.KeypadEditFragmentBinding;
import app.ui.handlers.RalmeTixEditDialogFragment;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback of the jump-to sheet's date picker (kind 3): the picked day (UTC midnight in
 * milliseconds, as the date picker gives it) replaces the date of the sheet's selected time, which
 * is then clamped to the loaded range and shown.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final Object picker;
    public final RalmeTixEditDialogFragment fragment;
    public final KeypadEditFragmentBinding binding;
    public final int kind;

    public DispatchLambda(Object picker, RalmeTixEditDialogFragment fragment, KeypadEditFragmentBinding binding, int kind) {
        super(1);
        this.picker = picker;
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Long millis = (Long) value;
        if (millis != null) {
            LocalDate day = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
            fragment.selectedTime = fragment.selectedTime.with(day);
            fragment.clampTimeToRange();
            fragment.updateTimeLabels(binding);
        }
        return Unit.INSTANCE;
    }
}
