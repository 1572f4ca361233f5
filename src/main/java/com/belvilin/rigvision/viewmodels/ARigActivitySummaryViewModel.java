package com.belvilin.rigvision.viewmodels;

import dispatchers.AppDispatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.RigvisionApi;

import java.util.ArrayList;

/**
 * dataLive starts with no value, while flag and loading start true. summaryItems stays null until it is
 * assigned.
 */
public final class ARigActivitySummaryViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final MutableLiveData dataLive;
    public final MutableLiveData dataView;
    public final AppDispatcher dispatcher;
    public final MutableLiveData flagLive;
    public final MutableLiveData flagView;
    public final MutableLiveData loadingLive;
    public final MutableLiveData loadingView;
    public ArrayList summaryItems;

    public ARigActivitySummaryViewModel(AppDispatcher appDispatcher, RigvisionApi rigvisionApi) {
        this.dispatcher = appDispatcher;
        this.apiService = rigvisionApi;
        this.loadingLive = new MutableLiveData(Boolean.TRUE);
        this.dataLive = new MutableLiveData();
        this.flagLive = new MutableLiveData(Boolean.TRUE);
        this.loadingView = this.loadingLive;
        this.dataView = this.dataLive;
        this.flagView = this.flagLive;
    }

    /**
     * Drops the cached summary (RigActivitySummaryResetContinuation), so the next load fetches it
     * again; the swipe refresh calls this before it reopens the screen.
     */
    public final void refresh() {
        coroutines.CoroutineScopes.launch(androidx.lifecycle.i0_2.j(this), this.dispatcher, 0,
                new app.alerts.handlers.RigActivitySummaryResetContinuation(this, null), 2);
    }
}
