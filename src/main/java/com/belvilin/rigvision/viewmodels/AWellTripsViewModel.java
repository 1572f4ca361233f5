package com.belvilin.rigvision.viewmodels;

import coroutinecontext.AppDispatcher;

import androidx.lifecycle.K_2;
import androidx.lifecycle.o0_2;

import api.RigvisionApi;

import app.alerts.state.LoginPreferences;

import java.util.ArrayList;

/**
 * Both View fields are the same holders as their State fields. Unlike the other flags here,
 * refreshState starts true while the trip list starts empty.
 */
public final class AWellTripsViewModel extends o0_2 {
    public final RigvisionApi apiService;
    public final AppDispatcher dispatcher;
    public final LoginPreferences currentSession;
    public final K_2 tripsState;
    public final K_2<Boolean> refreshState;
    public final K_2<Boolean> refreshView;
    public final K_2 tripsView;

    public AWellTripsViewModel(AppDispatcher dispatcher, RigvisionApi apiService, LoginPreferences currentSession) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.currentSession = currentSession;
        this.tripsState = new K_2(new ArrayList());
        this.refreshState = new K_2<>(Boolean.TRUE);
        this.refreshView = refreshState;
        this.tripsView = tripsState;
    }
}
