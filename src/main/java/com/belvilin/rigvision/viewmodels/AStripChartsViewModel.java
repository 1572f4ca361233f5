package com.belvilin.rigvision.viewmodels;

import coroutinecontext.AppDispatcher;

import coroutines.CoroutineScopes;

import androidx.lifecycle.K_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.o0_2;

import api.RigvisionApi;

import app.alerts.handlers.LoadRalmeTixTemplates;

import java.util.ArrayList;

/**
 * Each field ending in View is the same holder object as its State field. Templates start loading
 * as soon as the model is built, on the injected dispatcher rather than a fixed one.
 */
public final class AStripChartsViewModel extends o0_2 {
    public int selectedCount;
    public final RigvisionApi apiService;
    public final AppDispatcher dispatcher;
    public final K_2 itemsState;
    public final K_2 itemsView;
    public final K_2<Boolean> loadingState;
    public final K_2<Boolean> loadingView;
    public final K_2<Boolean> refreshingState;
    public final K_2<Boolean> refreshingView;
    public final K_2 filteredItemsState;
    public final K_2 filteredItemsView;
    public final K_2<Boolean> emptyState;
    public final K_2<Integer> countState;
    public final K_2<String> filterState;
    public final K_2<Boolean> deleteState;
    public final K_2<Boolean> deleteView;
    /** filteredItemsView (the well's strip charts), under the name the well dashboard observes */
    public final K_2 items;

    public AStripChartsViewModel(AppDispatcher dispatcher, RigvisionApi apiService) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.itemsState = new K_2(new ArrayList());
        this.itemsView = itemsState;
        Boolean bool = Boolean.FALSE;
        this.loadingState = new K_2<>(bool);
        this.loadingView = loadingState;
        this.refreshingState = new K_2<>(bool);
        this.refreshingView = refreshingState;
        this.filteredItemsState = new K_2(new ArrayList());
        this.filteredItemsView = filteredItemsState;
        this.emptyState = new K_2<>(bool);
        this.countState = new K_2<>(0);
        // The filter starts empty and the count at zero, before any templates arrive.
        this.filterState = new K_2<>("");
        this.deleteState = new K_2<>(bool);
        this.deleteView = deleteState;
        this.items = filteredItemsView;
        CoroutineScopes.launch(i0_2.j(this), dispatcher, 0, (scope, cont) -> new LoadRalmeTixTemplates(this).invoke(cont), 2);
    }
}
