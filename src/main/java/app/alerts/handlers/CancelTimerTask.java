/*
 * Runs as a timer task that, depending on caseId, updates one of two view models and then cancels
 * that view model's timer.
 */
package app.alerts.handlers;

import app.alerts.state.DataState;
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.util.Timer;
import java.util.TimerTask;

/**
 * caseId 0 needs an ARalmeTixViewModel owner, and any other value needs an
 * AWellDataCacheViewModel.
 */
public final class CancelTimerTask extends TimerTask {
    /**
     * Chooses the branch in run and so fixes which view model type owner must be; a mismatch fails
     * with ClassCastException.
     */
    public final int caseId;
    public final androidx.lifecycle.ViewModel owner;
    public CancelTimerTask(androidx.lifecycle.ViewModel owner, int caseId) {
        super();
        this.caseId = caseId;
        this.owner = owner;
    }
    @Override 
    public final void run() {
        switch (this.caseId) {
            case 0:
                ARalmeTixViewModel aRalmeTixViewModel = (ARalmeTixViewModel) this.owner;
                // active is set before the cancel, so it still takes effect when refreshTimer is
                // null.
                aRalmeTixViewModel.active = true;
                Timer timer = aRalmeTixViewModel.refreshTimer;
                if (timer != null) {
                    timer.cancel();
                    return;
                }
                return;
            default:
                AWellDataCacheViewModel aWellDataCacheViewModel = (AWellDataCacheViewModel) this.owner;
                // connectionStatus is updated before the timer is cancelled; with no
                // connectionTimer, only this update happens.
                aWellDataCacheViewModel.connectionStatus.k(DataState.NO_DATA);
                Timer timer2 = aWellDataCacheViewModel.connectionTimer;
                if (timer2 != null) {
                    timer2.cancel();
                    return;
                }
                return;
        }
    }
}
