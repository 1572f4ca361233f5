package com.belvilin.rigvision.viewmodels;

import app.collections.ArrayMapHelper;
import app.collections.CollectionUtils;

import coroutinecontext.AppDispatcher;

import ranges.IntStepRange;

import kotlin.Pair;

import coroutines.CoroutineScopes;

import androidx.lifecycle.K_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.o0_2;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.AToolfaceConfig;
import com.belvilin.rigvision.data.AToolfaceConfigLineStyle;

import api.RigvisionApi;

import app.alerts.handlers.ToolfaceConfigSaveJob;

import java.util.List;
import java.util.Map;

/**
 * Each field ending in View is the same holder object as its State field. The config starts null
 * until one is supplied.
 */
public final class AToolfaceConfigViewModel extends o0_2 {
    public final RigvisionApi apiService;
    public final AppDispatcher dispatcher;
    public final K_2<AToolfaceConfig> configState;
    public final K_2<AToolfaceConfig> configView;
    public final K_2 errorState;
    public final K_2 errorView;
    public final K_2<Boolean> savingState;
    public final K_2<Boolean> savingView;
    public final K_2<Boolean> dirtyState;
    public final K_2<Boolean> dirtyView;
    public int selectedIndex;
    /**
     * Each line style maps to a string resource id, with exactly one entry for each of the four
     * styles.
     */
    public final Map<AToolfaceConfigLineStyle, Integer> lineStyleIcons;
    public final List<Integer> degreeOptions;
    public final List<Integer> ringOptions;
    public final List<Integer> toleranceOptions;

    public AToolfaceConfigViewModel(AppDispatcher dispatcher, RigvisionApi apiService) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.configState = new K_2<>(null);
        this.configView = configState;
        this.errorState = new K_2(null);
        this.errorView = errorState;
        Boolean bool = Boolean.FALSE;
        this.savingState = new K_2<>(bool);
        this.savingView = savingState;
        this.dirtyState = new K_2<>(bool);
        this.dirtyView = dirtyState;
        this.loading = dirtyState;
        this.config = configState;
        this.savedConfig = configState;
        this.editedConfig = errorState;
        this.configLive = errorState;
        this.saveResult = savingState;
        this.selectedIndex = -1;
        this.lineStyleIcons = ArrayMapHelper.mapOf(new Pair[]{new Pair(AToolfaceConfigLineStyle.BOTH, Integer.valueOf(R.string.arg_both)), new Pair(AToolfaceConfigLineStyle.DEGREES_ONLY, Integer.valueOf(R.string.arg_degrees_only)), new Pair(AToolfaceConfigLineStyle.RINGS_ONLY, Integer.valueOf(R.string.arg_rings_only)), new Pair(AToolfaceConfigLineStyle.NONE, Integer.valueOf(R.string.arg_none))});
        // degreeOptions and toleranceOptions are built from the same IntStepRange(1, 5, 1).
        // ringOptions starts at 3 instead of 1.
        this.degreeOptions = CollectionUtils.toMutableList(new IntStepRange(1, 5, 1));
        this.ringOptions = CollectionUtils.toMutableList(new IntStepRange(3, 10, 1));
        this.toleranceOptions = CollectionUtils.toMutableList(new IntStepRange(1, 5, 1));
        this.lineStyles = lineStyleIcons;
        this.gridLineWidthOptions = degreeOptions;
        this.lineWidthOptions = toleranceOptions;
        this.displayCountOptions = ringOptions;
    }

    public final void saveConfig(AToolfaceConfig config) {
        // The saving flag is set before the save job is launched, never after.
        this.savingState.k(Boolean.TRUE);
        CoroutineScopes.launch(i0_2.j(this), this.dispatcher, 0, new ToolfaceConfigSaveJob(this, config, null), 2);
    }

    /** The dirty (loading) flag, as the toolface screen sets it before a config fetch: dirtyState. */
    public final K_2<Boolean> loading;

    /** The saved config, as the settings screen copies and binds it: configState. */
    public final K_2<AToolfaceConfig> config;
    /** The saved config, as the settings screen compares it with the edited one: configState. */
    public final K_2<AToolfaceConfig> savedConfig;
    /** The settings screen's working copy of the config, which its form writes into: errorState. */
    public final K_2 editedConfig;
    /** The edited config, as the settings screen (its save menu and dialog) saves it: errorState. */
    public final K_2 configLive;
    /** The saving flag, as the settings screen observes it to go back after a save: savingState. */
    public final K_2<Boolean> saveResult;
    /** The line styles and their labels, as the settings form lists them: lineStyleIcons. */
    public final Map<AToolfaceConfigLineStyle, Integer> lineStyles;
    /** The grid line widths the settings form offers: degreeOptions. */
    public final List<Integer> gridLineWidthOptions;
    /** The dial line widths the settings form offers: toleranceOptions. */
    public final List<Integer> lineWidthOptions;
    /** The display counts the settings form offers: ringOptions. */
    public final List<Integer> displayCountOptions;
}
