package app.ui.handlers;

import com.google.android.material.timepicker.MaterialTimePicker;


import app.databinding.WellDataCacheBinding;
import app.alerts.state.LoginPreferences;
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
public final class TimePickerLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RalmeTixEditDialogFragment fragment;
    public final WellDataCacheBinding binding;

    public TimePickerLaunchCoroutine(RalmeTixEditDialogFragment ralmeTixEditDialogFragment, WellDataCacheBinding binding, Continuation continuation) {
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
        LoginPreferences session = ralmeTixEditDialogFragment.userSession;
        // userSession must be injected before this runs; otherwise
        // UninitializedPropertyAccessException is thrown.
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSession");
            throw null;
        }
        // getStdTime() returning true gives 0, and false gives 1.
        int i = (session.prefs.getStdTime() ? 1 : 0) ^ 1;
        int hour = ralmeTixEditDialogFragment.hour;
        // The picker opens on the chosen hour and minute, in keyboard input mode (1), with the
        // 12- or 24-hour format from the user's preference.
        MaterialTimePicker timePicker = new MaterialTimePicker.Builder().setTimeFormat(i).setHour(hour).setMinute(ralmeTixEditDialogFragment.minute).setInputMode(1).setTheme(R.style.ThemeOverlay_App_ColorAccent).build();
        timePicker.show(ralmeTixEditDialogFragment.getParentFragmentManager(), "W1");
        // The mode 1 listener receives fragment, picker and binding in the same order its default
        // branch casts ref1, ref2 and ref3.
        timePicker.addOnPositiveButtonClickListener(new TimePickerClickListener(ralmeTixEditDialogFragment, timePicker, this.binding, 1));
        return Unit.INSTANCE;
    }
}
