package com.belvilin.rigvision.viewmodels;

import coroutinecontext.AppDispatcher;

import coroutines.CoroutineScopes;
import coroutines.DispatcherProvider;

import kotlin.Pair;

import androidx.lifecycle.K_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.o0_2;

import com.belvilin.rigvision.data.AWellDetails;

import api.RigvisionApi;

import app.alerts.state.AppBackgroundHolder;
import app.alerts.state.LoginPreferences;

import app.alerts.handlers.WellDetailsLoader;
import app.alerts.handlers.WellInfoPoller;

import java.util.ArrayList;

/**
 * Each field ending in View is the same holder object as its State field. The poller is started by
 * the constructor, so it begins as soon as the model exists.
 */
public final class AWellInfoViewModel extends o0_2 {
    public final RigvisionApi apiService;
    public final AppDispatcher dispatcher;
    public final LoginPreferences currentSession;
    public final AppBackgroundHolder appBackgroundService;
    public final K_2<AWellDetails> detailsState;
    public final K_2<AWellDetails> detailsView;
    public final K_2 itemsState;
    public final K_2 itemsView;
    public final K_2<Boolean> loadingState;
    public final K_2<Boolean> loadingView;
    public final K_2<Boolean> refreshingState;
    public final K_2<Boolean> refreshingView;
    public final K_2<Pair> selectionState;
    public final K_2<Pair> selectionView;
    public final K_2<String> messageState;
    public final K_2<String> messageView;
    public final K_2 resultState;
    public final K_2 resultView;
    public final K_2 statusState;
    public final K_2 statusView;
    /** The well details, as the strip chart screen observes them: detailsView. */
    public final K_2<AWellDetails> wellInfo;
    /** The well's status text in lower case ("active" ...), set from the polled details. */
    public final K_2<String> wellStatus;
    public int selectedIndex;

    public AWellInfoViewModel(RigvisionApi apiService, AppDispatcher dispatcher, LoginPreferences currentSession, AppBackgroundHolder appBackgroundService) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.currentSession = currentSession;
        this.appBackgroundService = appBackgroundService;
        AWellDetails details = new AWellDetails();
        this.detailsState = new K_2<>(details);
        this.detailsView = detailsState;
        this.itemsState = new K_2(new ArrayList());
        this.itemsView = itemsState;
        Boolean bool = Boolean.FALSE;
        this.loadingState = new K_2<>(bool);
        this.loadingView = loadingState;
        this.refreshingState = new K_2<>(bool);
        this.refreshingView = refreshingState;
        // In a selection pair, first is the position, read as a Number, and second is the checked
        // flag, read as a Boolean. The initial pair is position 0, checked.
        this.selectionState = new K_2<>(new Pair(0, Boolean.TRUE));
        this.selectionView = selectionState;
        this.messageState = new K_2<>("");
        this.messageView = messageState;
        this.resultState = new K_2(null);
        this.resultView = resultState;
        this.statusState = new K_2(null);
        this.statusView = statusState;
        this.wellInfo = detailsState;
        this.wellStatus = new K_2<>(null);
        this.selectedIndex = -1;
        // Runs on DispatcherProvider.background, not on the injected dispatcher used by
        // loadDetails.
        CoroutineScopes.launch(i0_2.j(this), DispatcherProvider.background, 0, new WellInfoPoller(this, null), 2);
    }

    public final void loadDetails(int wellId) {
        // The loading flag is raised before the loader is launched.
        this.loadingState.k(Boolean.TRUE);
        CoroutineScopes.launch(i0_2.j(this), this.dispatcher, 0, new WellDetailsLoader(this, wellId, null), 2);
    }

    // Publishes a new selection only when it differs from the current one.
    public final void setSelection(int position, boolean checked) {
        Pair current = (Pair) this.selectionState.d();
        // The call is skipped only when both position and checked match the current pair. A change
        // in either one publishes a new pair.
        if (current != null && position == ((Number) current.getFirst()).intValue()) {
            Pair latest = (Pair) this.selectionState.d();
            if (latest != null && checked == ((Boolean) latest.getSecond()).booleanValue()) {
                return;
            }
        }
        this.selectionState.k(new Pair(position, checked));
    }
}
