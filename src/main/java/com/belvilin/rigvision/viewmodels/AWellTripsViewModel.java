package com.belvilin.rigvision.viewmodels;

import kotlin.coroutines.CoroutineContext;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.RigvisionApi;

import app.alerts.state.LoginPreferences;

import java.util.ArrayList;

/**
 * Both View fields are the same holders as their State fields. Unlike the other flags here,
 * refreshState starts true while the trip list starts empty.
 */
public final class AWellTripsViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final LoginPreferences currentSession;
    public final MutableLiveData tripsState;
    public final MutableLiveData<Boolean> refreshState;
    public final MutableLiveData<Boolean> refreshView;
    public final MutableLiveData tripsView;

    public AWellTripsViewModel(CoroutineContext dispatcher, RigvisionApi apiService, LoginPreferences currentSession) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.currentSession = currentSession;
        this.tripsState = new MutableLiveData(new ArrayList());
        this.refreshState = new MutableLiveData<>(Boolean.TRUE);
        this.refreshView = refreshState;
        this.tripsView = tripsState;
    }
}
