package com.belvilin.rigvision.viewmodels;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.ranges.IntRange;

import kotlin.Pair;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.AToolfaceConfig;
import com.belvilin.rigvision.data.AToolfaceConfigLineStyle;

import api.RigvisionApi;

import app.alerts.handlers.ToolfaceConfigSaveJobKt;

import java.util.List;
import java.util.Map;

/**
 * Each field ending in View is the same holder object as its State field. The config starts null
 * until one is supplied.
 */
public final class AToolfaceConfigViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final MutableLiveData<AToolfaceConfig> configState;
    public final MutableLiveData<AToolfaceConfig> configView;
    public final MutableLiveData errorState;
    public final MutableLiveData errorView;
    public final MutableLiveData<Boolean> savingState;
    public final MutableLiveData<Boolean> savingView;
    public final MutableLiveData<Boolean> dirtyState;
    public final MutableLiveData<Boolean> dirtyView;
    public int selectedIndex;
    /**
     * Each line style maps to a string resource id, with exactly one entry for each of the four
     * styles.
     */
    public final Map<AToolfaceConfigLineStyle, Integer> lineStyleIcons;
    public final List<Integer> degreeOptions;
    public final List<Integer> ringOptions;
    public final List<Integer> toleranceOptions;

    public AToolfaceConfigViewModel(CoroutineContext dispatcher, RigvisionApi apiService) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.configState = new MutableLiveData<>(null);
        this.configView = configState;
        this.errorState = new MutableLiveData(null);
        this.errorView = errorState;
        Boolean bool = Boolean.FALSE;
        this.savingState = new MutableLiveData<>(bool);
        this.savingView = savingState;
        this.dirtyState = new MutableLiveData<>(bool);
        this.dirtyView = dirtyState;
        this.selectedIndex = -1;
        this.lineStyleIcons = MapsKt.mapOf(new Pair[]{new Pair(AToolfaceConfigLineStyle.BOTH, Integer.valueOf(R.string.arg_both)), new Pair(AToolfaceConfigLineStyle.DEGREES_ONLY, Integer.valueOf(R.string.arg_degrees_only)), new Pair(AToolfaceConfigLineStyle.RINGS_ONLY, Integer.valueOf(R.string.arg_rings_only)), new Pair(AToolfaceConfigLineStyle.NONE, Integer.valueOf(R.string.arg_none))});
        // degreeOptions and toleranceOptions are built from the same IntRange(1, 5).
        // ringOptions starts at 3 instead of 1.
        this.degreeOptions = CollectionsKt.toMutableList(new IntRange(1, 5));
        this.ringOptions = CollectionsKt.toMutableList(new IntRange(3, 10));
        this.toleranceOptions = CollectionsKt.toMutableList(new IntRange(1, 5));
    }

    public final void saveConfig(AToolfaceConfig config) {
        // The saving flag is set before the save job is launched, never after.
        this.savingState.postValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatcher, CoroutineStart.DEFAULT, (scope, cont) -> ToolfaceConfigSaveJobKt.toolfaceConfigSaveJob(this, config, cont));
    }
}
