/*
 * Holds the Iadc well reports screen's state: a loading flag starting false and a reports list
 * starting empty. Each is also published under an exposed field that refers to the same object,
 * alongside the API service and dispatcher the view model is built with.
 */
package com.belvilin.rigvision.viewmodels;

import O3.Intrinsics;

import E3.CoroutineContext;

import androidx.lifecycle.K_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.RigvisionApi;

import java.util.ArrayList;

public final class AIadcWellReportsViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final K_2<Boolean> loadingLive;
    public final MutableLiveData<Boolean> loadingExposed;
    public final MutableLiveData<ArrayList> reportsLive;
    public final MutableLiveData<ArrayList> reportsExposed;

    public AIadcWellReportsViewModel(CoroutineContext appDispatcher, RigvisionApi api) {
        Intrinsics.g(api, "apiService");
        Intrinsics.g(appDispatcher, "dispatcher");
        this.loadingLive = new K_2<>(Boolean.FALSE);
        this.reportsLive = new MutableLiveData<>(new ArrayList());
        this.apiService = api;
        this.dispatcher = appDispatcher;
        this.loadingExposed = this.loadingLive;
        this.reportsExposed = this.reportsLive;
    }
}
