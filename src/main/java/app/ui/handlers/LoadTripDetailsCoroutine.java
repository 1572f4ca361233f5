/*
 * Coroutine body that copies the shared trip type into a trip details view model and starts the
 * trip details fetch in that view model's scope. create makes a fresh instance bound to the same
 * fragment, invoke runs it at once, and invokeSuspend does the work without suspending. The call
 * therefore returns before the fetch completes.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelKt;

import com.belvilin.rigvision.data.TripTypeCode;
import com.belvilin.rigvision.ui.AWellTripDetailsFragment;
import com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel;

import app.alerts.handlers.TripDetailsFetch;
import app.collections.ActionHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadTripDetailsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AWellTripDetailsFragment fragment;

    public LoadTripDetailsCoroutine(final AWellTripDetailsFragment fragment, final Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @NonNull
    @Override
    public final Continuation create(final Object object, @NonNull final Continuation<?> object2) {
        // Each run gets its own instance, so continuation state is not shared between launches.
        return new LoadTripDetailsCoroutine(this.fragment, (Continuation<Object>) object2);
    }

    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Unit> continuation) {
        final var coroutine = (LoadTripDetailsCoroutine) create(coroutineScope, continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(@NonNull final Object result) {
        // Rethrows if the resumed result carries a failure; with the Unit passed from invoke, this
        // does nothing.
        ResultKt.throwOnFailure(result);
        final AWellTripDetailsViewModel dm = this.fragment.getTripDetailsViewModel();
        final var wellId = this.fragment.getSharedViewModel().wellId;
        final var tripId = this.fragment.getSharedViewModel().tripId;
        final TripTypeCode tripTypeCode = this.fragment.getSharedViewModel().tripTypeCode;
        Intrinsics.checkNotNullParameter(tripTypeCode, "tripType");
        // postValue may be called off the main thread; observers receive the value on the main
        // thread.
        dm.tripType.postValue(tripTypeCode);
        final var scope = ViewModelKt.getViewModelScope(dm);
        final var fetch = new TripDetailsFetch(tripTypeCode, dm, wellId, tripId, null);
        // The fetch goes to Y3.x_2.n with the view model scope and dispatcher. ActionHandler(dm,
        // 29) is registered on the returned job, so it runs once that job completes, cancels or
        // fails.
        Y3.x_2.n(scope, dm.getDispatcher(), 0, fetch, 2).invokeOnCompletion(new ActionHandler(dm, 29));
        return Unit.INSTANCE;
    }
}
