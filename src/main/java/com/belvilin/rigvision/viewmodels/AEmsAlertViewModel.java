/*
 * Holds three flags for an Ems alert display: active, acknowledged and silenced, each starting
 * false. Each flag is also reachable through a second field holding the same object, so a value
 * set under one name is what observers of the other see.
 */
package com.belvilin.rigvision.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AEmsAlertViewModel extends ViewModel {
    public final MutableLiveData<Boolean> alertActiveLive;
    public final MutableLiveData<Boolean> alertActiveExposed;
    public final MutableLiveData<Boolean> alertAckLive;
    public final MutableLiveData<Boolean> alertAckExposed;
    public final MutableLiveData<Boolean> alertSilencedLive;
    public final MutableLiveData<Boolean> alertSilencedExposed;
    /** alertAckLive, under the name the well info screen reads it by: false until the alert is taken up */
    public final MutableLiveData<Boolean> loadingAlerts;

    public AEmsAlertViewModel() {
        this.alertActiveLive = new MutableLiveData<>(Boolean.FALSE);
        this.alertAckLive = new MutableLiveData<>(Boolean.FALSE);
        this.alertSilencedLive = new MutableLiveData<>(Boolean.FALSE);
        this.alertActiveExposed = this.alertActiveLive;
        this.alertAckExposed = this.alertAckLive;
        this.alertSilencedExposed = this.alertSilencedLive;
        this.loadingAlerts = this.alertAckLive;
    }
}
