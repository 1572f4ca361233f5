/*
 * Loads the alerts list for the notifications screen. loadAlerts resets paging and list state as
 * asked, raises the loading flag, cancels any earlier fetch and launches an AlertsFetchTask, which
 * is handed this view model. A generation counter lets only the newest load lower the loading
 * flag, so a cancelled older fetch that finishes late cannot drop the flag of the current one.
 * Each exposed field refers to the same object as its base field.
 */
package com.belvilin.rigvision.viewmodels;

import E3.CoroutineContext;

import O3.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import Y3.x_2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import api.RigvisionApi;


import app.alerts.handlers.AlertsFetchTask;

import app.alerts.state.LoginPreferences;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class AAlertsNotificationsViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    /**
     * Taken from the first non-null wellId passed to loadAlerts; this class never replaces it
     * afterwards.
     */
    public Integer masterWellId;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<ArrayList> alertsList;
    public final MutableLiveData<Pair<Integer, Integer>> errorMessage;
    public String lastStartTime;
    public String lastEndTime;
    public long startOffset;
    public long endOffset;
    public boolean hasMore;
    public final LinkedHashSet seenIds = new LinkedHashSet<>();
    public final K_2<String> startParamLive = new K_2<>("");
    public final K_2<String> endParamLive = new K_2<>("");
    /**
     * Bumped on every loadAlerts call and read by the completion handler, which may run off the
     * main thread.
     */
    private volatile int loadGeneration;
    private coroutines.LaunchedJob previousLoad;

    public final MutableLiveData<Boolean> loadingStateExposed;
    public final MutableLiveData<ArrayList> alertsListExposed;
    public final MutableLiveData<Pair<Integer, Integer>> errorMessageExposed;
    public final K_2<String> startParamExposed;
    public final K_2<String> endParamExposed;

    public AAlertsNotificationsViewModel(CoroutineContext appDispatcher, RigvisionApi api, LoginPreferences loginPreferences) {
        Intrinsics.g(api, "apiService");
        Intrinsics.g(loginPreferences, "currentSession");
        Intrinsics.g(appDispatcher, "dispatcher");
        this.loadingState = new MutableLiveData<>(Boolean.FALSE);
        this.alertsList = new MutableLiveData<>(new ArrayList());
        this.errorMessage = new MutableLiveData<>(null);
        this.apiService = api;
        this.dispatcher = appDispatcher;
        this.loadingStateExposed = this.loadingState;
        this.alertsListExposed = this.alertsList;
        this.errorMessageExposed = this.errorMessage;
        this.startParamExposed = this.startParamLive;
        this.endParamExposed = this.endParamLive;
    }

    public final void loadAlerts(String str, boolean z, int i, Integer wellId, boolean loadMore) {
        // Example: load 1 is cancelled when load 2 starts. Load 1 then completes with generation 1
        // while loadGeneration is 2, so it leaves the flag up for load 2.
        final int generation = ++loadGeneration;
        if (previousLoad != null) {
            previousLoad.cancel(null);
        }
        if (wellId != null) {
            int wid = wellId.intValue();
            if (masterWellId == null) {
                masterWellId = wid;
            }
        }
        // z starts a fresh time window: the saved bounds and their live text go back to empty, and
        // both offsets go back to zero.
        if (z) {
            lastStartTime = null;
            lastEndTime = null;
            startParamLive.k("");
            endParamLive.k("");
            startOffset = 0;
            endOffset = 0;
        }
        // A first-page load also clears the paging flag and the ids already seen. A load-more
        // keeps them and the current list.
        if (!loadMore) {
            hasMore = false;
            seenIds.clear();
            // Set at once (every caller runs on the main thread): the fetch reads this list on the
            // IO dispatcher and appends to it, and a posted empty list could land after that.
            alertsList.setValue(new ArrayList<>());
        }
        // The loading flag is raised at once, before the fetch task is handed off: the list's
        // scroll listener pages only while it is down, and the emptied list would page 1 again.
        loadingState.setValue(true);
        coroutines.LaunchedJob job = x_2.n(
            i0_2.j(this),
            dispatcher,
            0,
            new AlertsFetchTask(this, str, i, null),
            2);
        job.invokeOnCompletion(cause -> { if (generation == loadGeneration) { loadingState.postValue(Boolean.FALSE); } return Unit.INSTANCE; });
        previousLoad = job;
    }

    public static void loadAlertsDefaults(AAlertsNotificationsViewModel viewModel, String str, Integer wellId, int i) {
        // Bits of i pick the defaults: bit 2 sets z and bit 8 drops wellId. For example, i = 10
        // resets the window and passes no well id. The int is always 0 and there is never a
        // load-more.
        viewModel.loadAlerts(str, (i & 2) != 0, 0, (i & 8) != 0 ? null : wellId, false);
    }
}
