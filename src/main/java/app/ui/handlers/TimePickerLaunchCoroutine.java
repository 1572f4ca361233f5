/*
 * Shows the time picker for the strip chart edit dialog from a coroutine body that never suspends.
 * It reads the fragment's userSession to choose 12-hour or 24-hour format and starts the picker at
 * the fragment's current hour and minute. It then shows the picker on the parent fragment manager
 * and attaches a TimePickerClickListener in its non-zero mode, so a confirmed choice flows back
 * into the fragment and the given binding.
 */
package app.ui.handlers;

import android.os.Bundle;

import app.databinding.KeypadEditFragmentBinding;
import app.util.UserSession;
import com.belvilin.rigvision.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TimePickerLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RalmeTixEditDialogFragment fragment;
    public final KeypadEditFragmentBinding binding;

    public TimePickerLaunchCoroutine(RalmeTixEditDialogFragment ralmeTixEditDialogFragment, KeypadEditFragmentBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = ralmeTixEditDialogFragment;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy carries the same fragment and binding and is bound to the new continuation.
        return new TimePickerLaunchCoroutine(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimePickerLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so no picker is shown in that case.
        ResultKt.throwOnFailure(obj);
        RalmeTixEditDialogFragment ralmeTixEditDialogFragment = this.fragment;
        UserSession session = ralmeTixEditDialogFragment.userSession;
        // Throws when the fragment was never injected.
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSession");
            throw null;
        }
        // MaterialTimePicker's TimeFormat uses 0 for 12-hour and 1 for 24-hour, so stdTime true
        // gives 1 ^ 1 = 0 and false gives 0 ^ 1 = 1.
        int i = (session.prefs.getStdTime() ? 1 : 0) ^ 1;
        com.google.android.material.timepicker.MaterialTimePicker.Builder timeModel = new com.google.android.material.timepicker.MaterialTimePicker.Builder().setTimeFormat(i);
        int hour = ralmeTixEditDialogFragment.hour;
        // The picker shows the full 0 to 23 hour in 24-hour format and splits it into hour and
        // AM/PM in 12-hour format.
        timeModel.setHour(hour);
        timeModel.setMinute(ralmeTixEditDialogFragment.minute);
        timeModel.setInputMode(1);
        timeModel.setTheme(R.style.ThemeOverlay_App_ColorAccent);
        // The picker is built before show(), while it is not yet added to a fragment manager.
        com.google.android.material.timepicker.MaterialTimePicker timePicker = timeModel.build();
        // The picker is shown under the tag W1, the same tag the date picker uses.
        timePicker.show(ralmeTixEditDialogFragment.getParentFragmentManager(), "W1");
        // The listener receives the picker itself, so it reads the confirmed hour and minute from
        // it.
        timePicker.addOnPositiveButtonClickListener(new TimePickerClickListener(ralmeTixEditDialogFragment, timePicker, this.binding, 1));
        return Unit.INSTANCE;
    }
}
