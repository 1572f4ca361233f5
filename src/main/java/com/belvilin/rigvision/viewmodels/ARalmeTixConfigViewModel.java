package com.belvilin.rigvision.viewmodels;

import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;

import coroutinecontext.AppDispatcher;

import ranges.IntStepRange;

import coroutines.CoroutineScopes;

import androidx.lifecycle.K_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.o0_2;

import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.data.ARalmeTixConfigType;

import api.RigvisionApi;

import app.alerts.handlers.SaveStatus;
import app.alerts.handlers.RalmeTixConfigSaver;
import app.alerts.handlers.RalmeTixConfigUpdate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each field ending in View is the same holder object as its matching State field, so both names
 * always show the same value.
 */
public final class ARalmeTixConfigViewModel extends o0_2 {
    public final RigvisionApi apiService;
    public final AppDispatcher dispatcher;
    public final K_2<ARalmeTix> chartState;
    public final K_2<ARalmeTixConfig> configState;
    public final K_2<ARalmeTixConfig> configView;
    public final K_2<Boolean> booleanState, booleanView;
    public final K_2<SaveStatus> scaleState;
    public final K_2<SaveStatus> scaleView;
    /** The save status, as the strip chart screen observes it: scaleView. */
    public final K_2<SaveStatus> configs;
    /** The editing flag (setEditing), as the config screen observes it: booleanState. */
    public final K_2<Boolean> loadingLive;
    /** Set when the binding adds a track to the edited config. */
    public final K_2<Boolean> tracksChanged;
    /** The edited config, as the settings form's listeners read it: configState. */
    public final K_2<ARalmeTixConfig> config;
    public final K_2<ARalmeTixConfigType> typeState;
    /** Set while the config screen is asked to show its dialog; reset once the dialog is shown. */
    public final K_2<Boolean> dialogRequested = new K_2<>(Boolean.FALSE);
    public final ArrayList<ARalmeTixConfigType> typeOptions;
    public ArrayList<String> timeOptions;
    public ArrayList<String> depthOptions;
    public final List<Integer> rangeOptions;

    public ARalmeTixConfigViewModel(AppDispatcher dispatcher, RigvisionApi apiService) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.chartState = new K_2<>(null);
        ARalmeTixConfig config = new ARalmeTixConfig();
        this.configState = new K_2<>(config);
        this.configView = configState;
        this.booleanState = new K_2<>(Boolean.FALSE);
        this.booleanView = booleanState;
        this.scaleState = new K_2<>(SaveStatus.NONE);
        this.scaleView = scaleState;
        this.configs = scaleState;
        this.loadingLive = booleanState;
        this.tracksChanged = new K_2<>(Boolean.FALSE);
        this.config = configState;
        // Defaults to Depth X Time
        K_2<ARalmeTixConfigType> it = new K_2<>(ARalmeTixConfigType.DEPTH_TIME);
        this.typeState = it;
        this.typeOptions = CollectionUtils2.arrayListOf(new ARalmeTixConfigType[]{ARalmeTixConfigType.DEPTH, ARalmeTixConfigType.TIME, ARalmeTixConfigType.DEPTH_TIME});
        // Both option lists start as presets only. loadChart rebuilds them from a chart's config.
        this.timeOptions = timeLabels(null);
        this.depthOptions = depthLabels(null);
        this.rangeOptions = CollectionUtils.toMutableList(new IntStepRange(1, 10, 1));
    }

    // A range that is not one of the presets is added to the list and labelled as custom.
    public static ArrayList<String> depthLabels(Float rangeFt) {
        // All presets are whole feet, so the int cast in the plain label drops nothing. For
        // example, 25.0 becomes "25 ft".
        ArrayList<Float> list = CollectionUtils2.arrayListOf(new Float[]{10.0f, 25.0f, 50.0f, 100.0f, 200.0f, 300.0f, 400.0f, 500.0f, 1000.0f, 2000.0f});
        // A null range is never in the list, so null yields the ten presets with no custom entry.
        boolean embedded = CollectionUtils.contains(list, rangeFt);
        if (rangeFt != null) {
            float range = rangeFt.floatValue();
            if (!embedded) {
                list.add(Float.valueOf(range));
                if (list.size() > 1) {
                    Collections.sort(list);
                }
            }
        }

        ArrayList<String> result = new ArrayList<>();
        for (float value : list) {
            String label;
            // Example: 75.0 is not a preset, so it is inserted between 50 and 100 and labelled
            // "75.00 ft (custom)". The decimal separator follows the default locale.
            if (rangeFt != null && value == rangeFt.floatValue() && !embedded) {
                label = String.format("%.2f ft (custom)", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
            } else {
                label = ((int) value) + " ft";
            }
            result.add(label);
        }
        return result;
    }

    // The time range is given in milliseconds; labels are in hours.
    public static ArrayList<String> timeLabels(Long timeRange) {
        ArrayList<Float> list = CollectionUtils2.arrayListOf(new Float[]{1.0f, 2.0f, 4.0f, 6.0f, 12.0f, 24.0f});
        float hours;
        boolean contains;
        if (timeRange != null) {
            float millis = timeRange.longValue();
            float perHour = 60;
            // Example: 5,400,000 / 60 / 60 / 1000 = 1.5, shown as "1.50 hr (custom)" between 1 and
            // 2 hr. 7,200,000 gives 2.0, which matches a preset and stays "2 hr".
            hours = millis / perHour / perHour / 1000;
            contains = list.contains(hours);
            if (!contains) {
                list.add(Float.valueOf(hours));
                if (list.size() > 1) {
                    Collections.sort(list);
                }
            }
        } else {
            contains = false;
            // With no range, hours is 0, which matches no preset, so no label is marked custom.
            hours = 0.0f;
        }

        ArrayList<String> result = new ArrayList<>();
        for (float value : list) {
            String label;
            if (value == hours && !contains) {
                label = String.format("%.2f hr (custom)", Arrays.copyOf(new Object[]{Float.valueOf(hours)}, 1));
            } else {
                // Only preset values reach this branch, and all of them are whole hours.
                label = ((int) value) + " hr";
            }
            result.add(label);
        }
        return result;
    }

    /**
     * Writes the selected type into both the config and the chart objects in place, then saves.
     * The save job is launched even when no type is selected.
     */
    public final void applyType(boolean immediate) {
        ARalmeTixConfigType type = (ARalmeTixConfigType) this.typeState.d();
        if (type != null) {
            ARalmeTixConfig config = (ARalmeTixConfig) this.configState.d();
            if (config != null) {
                config.setType(type);
            }

            ARalmeTix ralmeTix = (ARalmeTix) this.chartState.d();
            if (ralmeTix != null) {
                ralmeTix.setRalmetixTypeId(type);
            }
        }

        CoroutineScopes.launch(i0_2.j(this), this.dispatcher, 0, new RalmeTixConfigSaver(this, immediate, null), 2);
    }

    /** loadChart, under the name the strip chart screen calls. */
    public final void setChart(ARalmeTix ralmeTix) {
        loadChart(ralmeTix);
    }

    /**
     * Starts or ends editing the configuration; booleanState (false at start) is the view model's
     * only flag and holds it.
     */
    public final void setEditing(boolean editing) {
        this.booleanState.j(editing);
    }

    public final void loadChart(ARalmeTix ralmeTix) {
        // ralmeTix must not be null. A chart without a config leaves both option lists at
        // presets only.
        CoroutineScopes.launch(i0_2.j(this), null, 0, new RalmeTixConfigUpdate(this, ralmeTix, null), 3);

        ARalmeTixConfig ralmeTixConfig = ralmeTix.getConfig();
        this.depthOptions = depthLabels(ralmeTixConfig != null ? Float.valueOf(ralmeTixConfig.getDepthRange()) : null);
        ARalmeTixConfig ralmeTixConfig2 = ralmeTix.getConfig();
        this.timeOptions = timeLabels(ralmeTixConfig2 != null ? Long.valueOf(ralmeTixConfig2.getTimeRange()) : null);
    }
}
