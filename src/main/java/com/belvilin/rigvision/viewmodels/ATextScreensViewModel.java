package com.belvilin.rigvision.viewmodels;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import api.RigvisionApi;

import app.alerts.handlers.LoadTextScreenTemplates;

import java.util.ArrayList;

/**
 * Each field ending in View is the same holder object as its State field. Templates start loading
 * as soon as the model is built, on the injected dispatcher.
 */
public final class ATextScreensViewModel extends ViewModel {
    public int selectedIndex;
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final MutableLiveData textState;
    public final MutableLiveData textView;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> loadingView;
    public final MutableLiveData<Boolean> refreshingState;
    public final MutableLiveData<Boolean> refreshingView;
    public final MutableLiveData filteredTextState;
    public final MutableLiveData filteredTextView;
    public final MutableLiveData<Boolean> emptyState;
    public final MutableLiveData<Integer> countState;
    public final MutableLiveData<String> filterState;
    public final MutableLiveData<Boolean> flagState;
    public final MutableLiveData<Boolean> flagView;

    public ATextScreensViewModel(CoroutineContext dispatcher, RigvisionApi apiService) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.textState = new MutableLiveData(new ArrayList());
        this.textView = textState;
        Boolean bool = Boolean.FALSE;
        this.loadingState = new MutableLiveData<>(bool);
        this.loadingView = loadingState;
        this.refreshingState = new MutableLiveData<>(bool);
        this.refreshingView = refreshingState;
        this.filteredTextState = new MutableLiveData(new ArrayList());
        this.filteredTextView = filteredTextState;
        this.emptyState = new MutableLiveData<>(bool);
        this.countState = new MutableLiveData<>(0);
        // The filter starts empty and the count at zero, before any templates arrive.
        this.filterState = new MutableLiveData<>("");
        this.flagState = new MutableLiveData<>(bool);
        this.flagView = flagState;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher, CoroutineStart.DEFAULT, (scope, cont) -> new LoadTextScreenTemplates(this).invoke(cont));
    }
}
