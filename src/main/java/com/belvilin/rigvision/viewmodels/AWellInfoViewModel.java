package com.belvilin.rigvision.viewmodels;

import coroutinecontext.AppDispatcher;

import coroutines.CoroutineScopes;
import coroutines.DispatcherProvider;

import kotlin.Pair;

import androidx.lifecycle.K_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.o0_2;

import com.belvilin.rigvision.data.AWellDetails;
import com.belvilin.rigvision.ui.Event;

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
    /** Cleared when the well info screen leaves for the well data screen at an alert's time. */
    public final K_2<Boolean> alertShown;
    public int wellId;
    /** detailsState, under the names the well screens read it by */
    public final K_2<AWellDetails> detailsLive;
    public final K_2<AWellDetails> wellDetailsLive;
    public final K_2<AWellDetails> wellEntity;
    /** statusState (the last failure), under the name the well info screen clears it by */
    public final K_2 errorLive;
    /** Raised by the well dashboard when it is opened for an alert. */
    public final K_2<Boolean> alertRequested;
    /** The selected well (its id) goes to the map screen: one event per request. */
    public final K_2<Event<Integer>> selectedForMapEvent;
    /** A request to leave the well info screen: one event per request. */
    public final K_2<Event<Boolean>> navigateBackEvent;
    /** A well id to select, as the host hands it over. */
    public final K_2<Integer> selectedWellId;
    /** The well details, as the strip chart screen observes them: detailsView. */
    public final K_2<AWellDetails> wellInfo;
    /** The well's status text in lower case ("active" ...), set from the polled details: messageState. */
    public final K_2<String> wellStatus;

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
        this.alertShown = new K_2<>(Boolean.FALSE);
        this.wellId = -1;
        this.detailsLive = detailsState;
        this.wellDetailsLive = detailsState;
        this.wellEntity = detailsState;
        this.errorLive = statusState;
        this.alertRequested = new K_2<>(Boolean.FALSE);
        this.selectedForMapEvent = new K_2<>();
        this.navigateBackEvent = new K_2<>();
        this.selectedWellId = new K_2<>();
        this.wellInfo = detailsState;
        this.wellStatus = messageState;
        this.nameView = this.wellStatus;
        // Runs on DispatcherProvider.background, not on the injected dispatcher used by
        // loadDetails.
        CoroutineScopes.launch(i0_2.j(this), DispatcherProvider.background, 0, new WellInfoPoller(this, null), 2);
    }

    public final void loadDetails(int wellId) {
        // The loading flag is raised before the loader is launched.
        this.loadingState.k(Boolean.TRUE);
        CoroutineScopes.launch(i0_2.j(this), this.dispatcher, 0, new WellDetailsLoader(this, wellId, null), 2);
    }

    /** Selects the well: loads its details and users (see loadDetails). */
    public final void onSelectWell(int wellId) {
        loadDetails(wellId);
    }

    /** The well shown now (0 when none is): the one a new screen selects again. */
    public final int getPreviousSelectedWellId() {
        return this.wellId;
    }

    /** refreshingView, under the name the well info screen observes it by */
    public final K_2<Boolean> getRefreshing() {
        return this.refreshingView;
    }

    /** Asks for the shown well on the map. */
    public final void onSelectedForMapEvent() {
        this.selectedForMapEvent.k(new Event<>(this.wellId));
    }

    /** setSelection, under the name the well info list's expand and collapse listeners call */
    public final void setSectionExpanded(int position, boolean expanded) {
        setSelection(position, expanded);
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

    /** The well's status text, as the boxes screen observes it: wellStatus. */
    public final K_2<String> nameView;
}
