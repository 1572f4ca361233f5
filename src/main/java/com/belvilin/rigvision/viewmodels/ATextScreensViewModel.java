package com.belvilin.rigvision.viewmodels;

import coroutinecontext.AppDispatcher;

import coroutines.CoroutineScopes;

import androidx.lifecycle.K_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.o0_2;

import api.RigvisionApi;

import app.alerts.handlers.LoadTextScreenTemplates;

import java.util.ArrayList;

/**
 * Each field ending in View is the same holder object as its State field. Templates start loading
 * as soon as the model is built, on the injected dispatcher.
 */
public final class ATextScreensViewModel extends o0_2 {
    public int selectedCount;
    public final RigvisionApi apiService;
    public final AppDispatcher dispatcher;
    public final K_2 textState;
    public final K_2 textView;
    public final K_2<Boolean> loadingState;
    public final K_2<Boolean> loadingView;
    public final K_2<Boolean> refreshingState;
    public final K_2<Boolean> refreshingView;
    public final K_2 filteredTextState;
    public final K_2 filteredTextView;
    public final K_2<Boolean> emptyState;
    public final K_2<Integer> countState;
    public final K_2<String> filterState;
    public final K_2<Boolean> flagState;
    public final K_2<Boolean> flagView;
    /** filteredTextView (the well's text screens), under the name the well dashboard observes */
    public final K_2 items;

    public ATextScreensViewModel(AppDispatcher dispatcher, RigvisionApi apiService) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.textState = new K_2(new ArrayList());
        this.textView = textState;
        Boolean bool = Boolean.FALSE;
        this.loadingState = new K_2<>(bool);
        this.loadingView = loadingState;
        this.refreshingState = new K_2<>(bool);
        this.refreshingView = refreshingState;
        this.filteredTextState = new K_2(new ArrayList());
        this.filteredTextView = filteredTextState;
        this.emptyState = new K_2<>(bool);
        this.countState = new K_2<>(0);
        // The filter starts empty and the count at zero, before any templates arrive.
        this.filterState = new K_2<>("");
        this.flagState = new K_2<>(bool);
        this.flagView = flagState;
        this.items = filteredTextView;
        CoroutineScopes.launch(i0_2.j(this), dispatcher, 0, (scope, cont) -> new LoadTextScreenTemplates(this).invoke(cont), 2);
    }
}
