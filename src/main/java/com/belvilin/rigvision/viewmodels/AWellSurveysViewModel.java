package com.belvilin.rigvision.viewmodels;

import kotlin.coroutines.CoroutineContext;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.RigvisionApi;

import java.util.ArrayList;

/**
 * loadingView and itemsView are the same holders as their State fields. Nothing is loaded here:
 * loading starts false and the item list starts empty.
 */
public final class AWellSurveysViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> loadingView;
    public final MutableLiveData itemsState;
    public final MutableLiveData itemsView;

    public AWellSurveysViewModel(CoroutineContext dispatcher, RigvisionApi apiService) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.loadingState = new MutableLiveData<>(Boolean.FALSE);
        this.loadingView = loadingState;
        this.itemsState = new MutableLiveData(new ArrayList());
        this.itemsView = itemsState;
    }
}
