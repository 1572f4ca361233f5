package com.belvilin.rigvision.viewmodels;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import api.RigvisionApi;

import app.alerts.handlers.LoadRalmeTixTemplates;

import java.util.ArrayList;

/**
 * Each field ending in View is the same holder object as its State field. Templates start loading
 * as soon as the model is built, on the injected dispatcher rather than a fixed one.
 */
public final class AStripChartsViewModel extends ViewModel {
    public int selectedIndex;
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final MutableLiveData itemsState;
    public final MutableLiveData itemsView;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> loadingView;
    public final MutableLiveData<Boolean> refreshingState;
    public final MutableLiveData<Boolean> refreshingView;
    public final MutableLiveData filteredItemsState;
    public final MutableLiveData filteredItemsView;
    public final MutableLiveData<Boolean> emptyState;
    public final MutableLiveData<Integer> countState;
    public final MutableLiveData<String> filterState;
    public final MutableLiveData<Boolean> deleteState;
    public final MutableLiveData<Boolean> deleteView;

    public AStripChartsViewModel(CoroutineContext dispatcher, RigvisionApi apiService) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.itemsState = new MutableLiveData(new ArrayList());
        this.itemsView = itemsState;
        Boolean bool = Boolean.FALSE;
        this.loadingState = new MutableLiveData<>(bool);
        this.loadingView = loadingState;
        this.refreshingState = new MutableLiveData<>(bool);
        this.refreshingView = refreshingState;
        this.filteredItemsState = new MutableLiveData(new ArrayList());
        this.filteredItemsView = filteredItemsState;
        this.emptyState = new MutableLiveData<>(bool);
        this.countState = new MutableLiveData<>(0);
        // The filter starts empty and the count at zero, before any templates arrive.
        this.filterState = new MutableLiveData<>("");
        this.deleteState = new MutableLiveData<>(bool);
        this.deleteView = deleteState;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher, CoroutineStart.DEFAULT, (scope, cont) -> new LoadRalmeTixTemplates(this).invoke(cont));
    }
}
