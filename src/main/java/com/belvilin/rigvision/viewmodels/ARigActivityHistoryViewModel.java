package com.belvilin.rigvision.viewmodels;

import dispatchers.AppDispatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.RigvisionApi;

import app.alerts.state.LoginPreferences;

import java.util.ArrayList;

/**
 * Each *View field is the same object as its *Live field. Loading starts true and both lists start
 * empty rather than null, so observers never get a null list at start.
 */
public final class ARigActivityHistoryViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final AppDispatcher dispatcher;
    public final LoginPreferences session;
    public final MutableLiveData loadingLive;
    public final MutableLiveData historyItemsLive;
    public final MutableLiveData activityItemsLive;
    public final MutableLiveData loadingView;
    public final MutableLiveData historyItemsView;
    public final MutableLiveData activityItemsView;

    public ARigActivityHistoryViewModel(AppDispatcher appDispatcher, RigvisionApi rigvisionApi, LoginPreferences loginPreferences) {
        this.apiService = rigvisionApi;
        this.dispatcher = appDispatcher;
        this.session = loginPreferences;
        this.loadingLive = new MutableLiveData(Boolean.TRUE);
        this.historyItemsLive = new MutableLiveData(new ArrayList());
        this.activityItemsLive = new MutableLiveData(new ArrayList());
        this.loadingView = this.loadingLive;
        this.historyItemsView = this.historyItemsLive;
        this.activityItemsView = this.activityItemsLive;
    }
}
