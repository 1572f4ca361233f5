/*
 * Coroutine body bound to an AWellsFragment. When run, it builds an all-companies title from a
 * string resource and passes Boolean.TRUE to the view model's busy flag. It then hands a
 * CompaniesFetch for that title to Y3.x_2.n with the view model's dispatcher, and attaches
 * WellsFlagLambda with index 1 to the result.
 */
package app.ui.handlers;

import com.belvilin.rigvision.ui.AWellsFragment;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;

import app.alerts.handlers.CompaniesFetch;
import app.alerts.handlers.WellsFlagLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AllCompanyWellsCoroutine extends G3.i_2 implements Function2<Object, Object, Object> {
    public final AWellsFragment fragment;

    public AllCompanyWellsCoroutine(AWellsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        // Builds a fresh instance for the given continuation; the value argument is not kept,
        // since the body needs only the fragment.
        return new AllCompanyWellsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        // The instance built by a is the one whose j runs, not the one that received invoke.
        AllCompanyWellsCoroutine allCompanyWellsCoroutine = (AllCompanyWellsCoroutine) a((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        allCompanyWellsCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        a.a_2.M(result);
        AWellsFragment fragment = this.fragment;
        AWellsViewModel aWellsViewModel = fragment.getViewModel();
        // Example: if the resource string reads All Companies, the title becomes "** All Companies
        // **".
        String companyAllTitle = "** " + fragment.getString(2132017868) + " **";
        // Concatenation never yields null, so this check passes for every resource string.
        Intrinsics.checkNotNullParameter(companyAllTitle, "companyAllTitle");
        aWellsViewModel.getBusyFlag().k(Boolean.TRUE);
        Y3.x_2.n(androidx.lifecycle.i0_2.j(aWellsViewModel), aWellsViewModel.getDispatcher(), 0, new CompaniesFetch(aWellsViewModel, companyAllTitle, null), 2).L(new WellsFlagLambda(aWellsViewModel, 1));
        return Unit.INSTANCE;
    }
}
