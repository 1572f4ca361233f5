package app.ui.handlers;

import com.belvilin.rigvision.ui.AWellsFragment;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;

import app.alerts.handlers.WellsFlagLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine step that starts the company fetch for the wells view model.
 */
public final class AllCompanyWellsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AWellsFragment fragment;

    public AllCompanyWellsCoroutine(AWellsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AllCompanyWellsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        AllCompanyWellsCoroutine allCompanyWellsCoroutine = (AllCompanyWellsCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        allCompanyWellsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AWellsFragment fragment = this.fragment;
        AWellsViewModel aWellsViewModel = fragment.getViewModel();
        // Wraps the string resource in asterisks, so resource text "All" becomes "** All **".
        // Concatenation never yields null, so the check below cannot fail.
        String companyAllTitle = "** " + fragment.getString(2132017868) + " **";
        Intrinsics.checkNotNullParameter(companyAllTitle, "companyAllTitle");
        // The busy flag is raised before the fetch job is launched with the view model's
        // dispatcher. WellsFlagLambda index 1 is attached to that job.
        aWellsViewModel.busyFlag.postValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(aWellsViewModel), aWellsViewModel.dispatcher, CoroutineStart.DEFAULT, (scope, cont) -> app.alerts.handlers.CompaniesFetchKt.run(aWellsViewModel, companyAllTitle, cont)).invokeOnCompletion(new WellsFlagLambda(aWellsViewModel, 1));
        return Unit.INSTANCE;
    }
}
