/*
 * Sets one flag of a wells view model when invoked and ignores its argument: caseId 0 posts false
 * to the busy flag, and any other caseId posts true to the selected flag.
 */
package app.alerts.handlers;

import A3.Unit;
import N3.Function1;
import O3.Lambda;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;

public final class WellsFlagLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction, so each instance always sets the same flag.
     */
    public final int caseId;
    public final AWellsViewModel viewModel;
    public WellsFlagLambda(AWellsViewModel aWellsViewModel, int caseId) {
        super(1);
        this.caseId = caseId;
        this.viewModel = aWellsViewModel;
    }
    @Override 
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                this.viewModel.getBusyFlag().postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.viewModel.getSelected().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
