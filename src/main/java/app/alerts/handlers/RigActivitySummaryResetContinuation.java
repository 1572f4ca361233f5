/*
 * Resets the summary state of ARigActivitySummaryViewModel when run. j posts TRUE to loadingLive,
 * empties the summaryItems list and drops the field's reference. e builds a fresh instance through
 * a, bound to the same view model and the supplied continuation, and runs its j at once.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RigActivitySummaryResetContinuation extends G3.i_2 implements N3.p_2 {
    public final ARigActivitySummaryViewModel viewModel;

    @Override
    public final Object j(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.M(obj);
        ARigActivitySummaryViewModel aRigActivitySummaryViewModel = this.viewModel;
        aRigActivitySummaryViewModel.loadingLive.postValue(Boolean.TRUE);
        ArrayList arrayList = aRigActivitySummaryViewModel.summaryItems;
        if (arrayList != null) {
            // Clearing before nulling empties the list object itself, so any other holder of the
            // same ArrayList also sees it empty.
            arrayList.clear();
        }
        aRigActivitySummaryViewModel.summaryItems = null;
        return A3.q_2.a;
    }

    public RigActivitySummaryResetContinuation(ARigActivitySummaryViewModel aRigActivitySummaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aRigActivitySummaryViewModel;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((RigActivitySummaryResetContinuation) a((Continuation) obj2, obj)).j(A3.q_2.a);
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new RigActivitySummaryResetContinuation(this.viewModel, continuation);
    }
}
