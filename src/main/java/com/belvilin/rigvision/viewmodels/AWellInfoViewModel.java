package com.belvilin.rigvision.viewmodels;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import com.belvilin.rigvision.data.AWellDetails;

import api.RigvisionApi;

import app.alerts.state.AppBackgroundHolder;
import app.alerts.state.LoginPreferences;

import app.alerts.handlers.WellDetailsLoaderKt;
import app.alerts.handlers.WellInfoPollerKt;

import java.util.ArrayList;

/**
 * Each field ending in View is the same holder object as its State field. The poller is started by
 * the constructor, so it begins as soon as the model exists.
 */
public final class AWellInfoViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final LoginPreferences currentSession;
    public final AppBackgroundHolder appBackgroundService;
    public final MutableLiveData<AWellDetails> detailsState;
    public final MutableLiveData<AWellDetails> detailsView;
    public final MutableLiveData itemsState;
    public final MutableLiveData itemsView;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> loadingView;
    public final MutableLiveData<Boolean> refreshingState;
    public final MutableLiveData<Boolean> refreshingView;
    public final MutableLiveData<Pair> selectionState;
    public final MutableLiveData<Pair> selectionView;
    public final MutableLiveData<String> messageState;
    public final MutableLiveData<String> messageView;
    public final MutableLiveData resultState;
    public final MutableLiveData resultView;
    public final MutableLiveData statusState;
    public final MutableLiveData statusView;
    public int selectedIndex;

    public AWellInfoViewModel(RigvisionApi apiService, CoroutineContext dispatcher, LoginPreferences currentSession, AppBackgroundHolder appBackgroundService) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.currentSession = currentSession;
        this.appBackgroundService = appBackgroundService;
        AWellDetails details = new AWellDetails();
        this.detailsState = new MutableLiveData<>(details);
        this.detailsView = detailsState;
        this.itemsState = new MutableLiveData(new ArrayList());
        this.itemsView = itemsState;
        Boolean bool = Boolean.FALSE;
        this.loadingState = new MutableLiveData<>(bool);
        this.loadingView = loadingState;
        this.refreshingState = new MutableLiveData<>(bool);
        this.refreshingView = refreshingState;
        // In a selection pair, first is the position, read as a Number, and second is the checked
        // flag, read as a Boolean. The initial pair is position 0, checked.
        this.selectionState = new MutableLiveData<>(new Pair(0, Boolean.TRUE));
        this.selectionView = selectionState;
        this.messageState = new MutableLiveData<>("");
        this.messageView = messageState;
        this.resultState = new MutableLiveData(null);
        this.resultView = resultState;
        this.statusState = new MutableLiveData(null);
        this.statusView = statusState;
        this.selectedIndex = -1;
        // Runs on Dispatchers.IO, not on the injected dispatcher used by
        // loadDetails.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> WellInfoPollerKt.WellInfoPoller(this, cont));
    }

    public final void loadDetails(int wellId) {
        // The loading flag is raised before the loader is launched.
        this.loadingState.postValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatcher, CoroutineStart.DEFAULT, (scope, cont) -> WellDetailsLoaderKt.WellDetailsLoader(this, wellId, cont));
    }

    // Publishes a new selection only when it differs from the current one.
    public final void setSelection(int position, boolean checked) {
        Pair current = (Pair) this.selectionState.getValue();
        // The call is skipped only when both position and checked match the current pair. A change
        // in either one publishes a new pair.
        if (current != null && position == ((Number) current.getFirst()).intValue()) {
            Pair latest = (Pair) this.selectionState.getValue();
            if (latest != null && checked == ((Boolean) latest.getSecond()).booleanValue()) {
                return;
            }
        }
        this.selectionState.postValue(new Pair(position, checked));
    }
}
