/*
 * Coroutine body that resets the well notes view model to a loading, empty state, then starts a
 * notes request for the fragment's well in the view model's own scope, returning without waiting
 * for it. Besides the well id, the request receives a string resource and the current UTC
 * date-time as text.
 */
package app.ui.handlers;

import com.belvilin.rigvision.ui.AWellNotesFragment;
import com.belvilin.rigvision.viewmodels.AWellNotesViewModel;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;

import runtime.Intrinsics;

public final class WellNotesLoader extends suspendable.SuspendLambda implements functions.Function2 {
    public final AWellNotesFragment fragment;

    public WellNotesLoader(AWellNotesFragment aWellNotesFragment, continuations.Continuation continuation) {
        super(2, continuation);
        this.fragment = aWellNotesFragment;
    }

    @Override
    public final continuations.Continuation create(continuations.Continuation continuation, Object obj) {
        return new WellNotesLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = core.Unit.INSTANCE;
        ((WellNotesLoader) create((continuations.Continuation) obj2, (coroutines.CoroutineScope) obj)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        layoutIds.ResultChecks.throwOnFailure(obj);
        AWellNotesViewModel notesViewModel = (AWellNotesViewModel) this.fragment.notesViewModelLazy.getValue();
        WellNotesFragmentArgs args = (WellNotesFragmentArgs) this.fragment.sharedViewModelLazy.getValue();
        String initialDateTime = this.fragment.getString(2132017879);
        Intrinsics.checkNotNullExpressionValue(initialDateTime, "getString(...)");
        // UTC makes the value independent of the device time zone. LocalDateTime.toString gives
        // ISO-8601 text in the form uuuu-MM-ddTHH:mm:ss, leaving out the seconds or fraction when
        // they are zero.
        String string = LocalDateTime.now(ZoneOffset.UTC).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // The loading flag and the empty list are set before the launch, so observers see the
        // reset at once, and earlier notes are cleared whatever the request then does.
        notesViewModel.loadingState.setValue(Boolean.TRUE);
        notesViewModel.itemsState.setValue(new ArrayList());
        coroutines.Builders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(notesViewModel), notesViewModel.dispatcher, 0,
                new tasks.WellNotesRequest(notesViewModel, args.wellId, initialDateTime, string, null), 2);
        return core.Unit.INSTANCE;
    }
}
