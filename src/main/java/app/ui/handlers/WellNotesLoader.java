package app.ui.handlers;

import com.belvilin.rigvision.ui.AWellNotesFragment;
import com.belvilin.rigvision.viewmodels.AWellNotesViewModel;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;


/**
 * Coroutine body that clears the notes state and starts a fresh request for the well in the
 * fragment's args.
 */
public final class WellNotesLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AWellNotesFragment fragment;

    public WellNotesLoader(AWellNotesFragment aWellNotesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = aWellNotesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new WellNotesLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((WellNotesLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AWellNotesViewModel notesViewModel = (AWellNotesViewModel) this.fragment.notesViewModelLazy.getValue();
        WellNotesFragmentArgs args = (WellNotesFragmentArgs) this.fragment.sharedViewModelLazy.getValue();
        String initialDateTime = this.fragment.getString(2132017879);
        Intrinsics.checkNotNullExpressionValue(initialDateTime, "getString(...)");
        // Current UTC time, from LocalDateTime.toString, in ISO-8601 form with no offset suffix.
        String string = LocalDateTime.now(ZoneOffset.UTC).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // Loading is switched on and the list emptied before the launch, so earlier notes are not
        // shown while the request runs.
        notesViewModel.loadingState.setValue(Boolean.TRUE);
        notesViewModel.itemsState.setValue(new ArrayList());
        // The request runs in the view model's scope on its dispatcher, so it is tied to the view
        // model's lifetime, not this coroutine's.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(notesViewModel), notesViewModel.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> app.alerts.handlers.WellNotesLoaderKt.WellNotesLoader(notesViewModel, args.wellId, initialDateTime, string, cont));
        return kotlin.Unit.INSTANCE;
    }
}
