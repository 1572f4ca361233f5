package com.belvilin.rigvision.viewmodels;

import coroutinecontext.AppDispatcher;

import androidx.lifecycle.K_2;
import androidx.lifecycle.o0_2;

import api.RigvisionApi;

import java.util.ArrayList;

/**
 * loadingView and itemsView are the same holders as their State fields. Nothing is loaded here:
 * loading starts false and the item list starts empty.
 */
public final class AWellSurveysViewModel extends o0_2 {
    public final RigvisionApi apiService;
    public final AppDispatcher dispatcher;
    public final K_2<Boolean> loadingState;
    public final K_2<Boolean> loadingView;
    public final K_2 itemsState;
    public final K_2 itemsView;

    public AWellSurveysViewModel(AppDispatcher dispatcher, RigvisionApi apiService) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.loadingState = new K_2<>(Boolean.FALSE);
        this.loadingView = loadingState;
        this.itemsState = new K_2(new ArrayList());
        this.itemsView = itemsState;
    }
}
