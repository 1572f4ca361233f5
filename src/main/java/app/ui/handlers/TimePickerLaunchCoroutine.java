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

/**
 * Coroutine body that builds and shows a time picker seeded with the fragment's hour and minute.
 * It runs in one step and never suspends.
 */
public final class TimePickerLaunchCoroutine extends SuspendLambda implements Function2 {
    public final RalmeTixEditDialogFragment fragment;
    public final KeypadEditFragmentBinding binding;

    public TimePickerLaunchCoroutine(RalmeTixEditDialogFragment ralmeTixEditDialogFragment, KeypadEditFragmentBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = ralmeTixEditDialogFragment;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimePickerLaunchCoroutine(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimePickerLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RalmeTixEditDialogFragment ralmeTixEditDialogFragment = this.fragment;
        UserSession session = ralmeTixEditDialogFragment.userSession;
        // userSession must be injected before this runs; otherwise
        // UninitializedPropertyAccessException is thrown.
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSession");
            throw null;
        }
        // getStdTime() returning true gives 0, and false gives 1.
        int i = (session.prefs.getStdTime() ? 1 : 0) ^ 1;
        com.google.android.material.timepicker.l_2 timeModel = new com.google.android.material.timepicker.l_2(i);
        timeModel.d(0);
        timeModel.n = 0;
        timeModel.k = 0;
        int hour = ralmeTixEditDialogFragment.hour;
        // n is 0 for hours below 12 and 1 from 12 on: hour 9 gives 0 and hour 14 gives 1. k keeps
        // the full 0 to 23 hour.
        timeModel.n = hour < 12 ? 0 : 1;
        timeModel.k = hour;
        timeModel.d(ralmeTixEditDialogFragment.minute);
        com.google.android.material.timepicker.i_2 timePicker = new com.google.android.material.timepicker.i_2();
        Bundle bundle = new Bundle();
        bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
        bundle.putInt("TIME_PICKER_INPUT_MODE", 1);
        bundle.putInt("TIME_PICKER_TITLE_RES", 0);
        bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", R.style.ThemeOverlay_App_ColorAccent);
        // Arguments are set before show(), while the picker is not yet added to a fragment
        // manager.
        timePicker.setArguments(bundle);
        timePicker.show(ralmeTixEditDialogFragment.getParentFragmentManager(), "W1");
        // The mode 1 listener receives fragment, picker and binding in the same order its default
        // branch casts ref1, ref2 and ref3.
        timePicker.h.add(new TimePickerClickListener(ralmeTixEditDialogFragment, timePicker, this.binding, 1));
        return Unit.INSTANCE;
    }
}
