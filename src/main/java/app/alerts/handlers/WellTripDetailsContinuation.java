/*
 * Carries the resumed result and label for AWellTripDetailsViewModel.loadDetails. j stores the
 * value, sets bit 31 of label (so 2 becomes 0x80000002) and calls loadDetails again with 0, 0 and
 * this object.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel;

public final class WellTripDetailsContinuation extends G3.c_2 {
    public AWellTripDetailsViewModel L$0;
    public Object result;
    public int label;
    public final AWellTripDetailsViewModel model;

    public WellTripDetailsContinuation(AWellTripDetailsViewModel aWellTripDetailsViewModel, E3.d_2 continuation) {
        super(continuation);
        this.model = aWellTripDetailsViewModel;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // mark the continuation as resumed
        this.label |= 0x80000000;
        return AWellTripDetailsViewModel.loadDetails(this.model, 0, 0, this);
    }
}
