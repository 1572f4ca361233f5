package com.belvilin.rigvision.viewmodels;

import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;

import coroutinecontext.AppDispatcher;

import ranges.IntStepRange;

import kotlin.Pair;

import androidx.lifecycle.K_2;
import androidx.lifecycle.o0_2;

import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfigTrace;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.data.local.AWellDatabaseFactory;

import api.RigvisionApi;

import app.alerts.handlers.TrackValidationMessage;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;

import app.alerts.handlers.LoadParameterNamesCoroutine;
import app.alerts.handlers.SaveTrackConfigCoroutine;
import app.alerts.handlers.TrackEvent;

import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.data.local.AWellDatabase;
import com.belvilin.rigvision.ui.Event;

import coroutines.CoroutineScopes;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Each field ending in View is the same holder object as its matching State field, and
 * currentTrack is the same holder as trackData. A write through either name is seen through both.
 */
public final class ARalmeTixConfigTrackViewModel extends o0_2 {
    public boolean modified;
    public int pendingCount;
    public final RigvisionApi apiService;
    public final AppDispatcher dispatcher;
    public final AWellDatabaseFactory databaseFactory;
    public final K_2<ARalmeTix> blankTrack;
    public final K_2<ARalmeTixConfigTrack> trackData;
    public final K_2<ARalmeTixConfigTrack> currentTrack;
    public final K_2<Pair> traceListsData;
    public final K_2<Pair> traceListsView;
    public final K_2<TrackValidationMessage> deleteState;
    public final K_2<TrackValidationMessage> deleteStateView;
    public final K_2<TrackValidationMessage> scaleModeState;
    public final K_2<TrackValidationMessage> scaleModeView;
    public final K_2<Integer> deleteIndexState;
    public final K_2<Integer> deleteIndexView;
    public final K_2<ArrayList> autoScales;
    public int selectedIndex;
    public final K_2<String> scaleName;
    public final ArrayList<String> scaleNames;
    public final List<Integer> rangeValues;
    public final ArrayList<Integer> widthValues;
    public final ArrayList<String> styleValues;

    // The track screen and its bindings read the holders above under these names too.
    /** scaleNames */
    public final ArrayList<String> scaleTypeOptions;
    /** scaleName */
    public final K_2<String> scaleType;
    /** scaleName */
    public final K_2<String> scale;
    /** trackData */
    public final K_2<ARalmeTixConfigTrack> displayedTrack;
    /** trackData */
    public final K_2<ARalmeTixConfigTrack> track;
    /** blankTrack: the chart whose track is edited */
    public final K_2<ARalmeTix> ralmeTix;
    /** scaleModeState: the save state (SAVING_TRACK, SAVED_TRACK, errors) */
    public final K_2<TrackValidationMessage> validationState;
    /** autoScales: one auto-scale flag per trace */
    public final K_2<ArrayList> autoScaleFlags;
    /** autoScales */
    public final K_2<ArrayList> autoScaleStates;
    /** traceListsData: (parameter names, formal names) */
    public final K_2<Pair> traceLists;
    /** widthValues: the trace line widths offered */
    public final ArrayList<Integer> thicknessOptions;
    /** styleValues: the labels of the trace line formats offered */
    public final ArrayList<String> lineFormatLabels;
    /** The trace line formats offered, in the order of lineFormatLabels (1 line, 2 dots). */
    public final ArrayList<Integer> lineFormatOptions;
    /** The track form's delete button asks here (DELETE_PROMPT) whether the track may go. */
    public final K_2<TrackValidationMessage> validationEvent;
    /** What happened to the trace list (ADDED_TRACE). */
    public final K_2<TrackEvent> trackEvents;
    /** Posted when the track asked for is not in the chart. */
    public final MutableLiveData<Event<Unit>> wrongTrackErrorEvent;
    /** Answers the delete button: true when the track may be deleted, false when it is the chart's only track. */
    public final MediatorLiveData<Event<Boolean>> onTrackDeleteEvent;
    /** The index of the edited track in the chart's tracks (as selectedIndex). */
    public int trackIndex;
    /** Set once the edited track was saved. */
    public boolean changesSaved;
    /** Set while a save asked for by the screen has not finished. */
    public boolean pendingSave;

    public ARalmeTixConfigTrackViewModel(RigvisionApi apiService, AppDispatcher dispatcher, AWellDatabaseFactory databaseFactory) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.databaseFactory = databaseFactory;
        this.blankTrack = new K_2(null);
        K_2<ARalmeTixConfigTrack> state = new K_2<>(new ARalmeTixConfigTrack());
        this.trackData = state;
        this.currentTrack = this.trackData;
        K_2<Pair> traceListsState = new K_2<>(new Pair(new ArrayList(), new ArrayList()));
        this.traceListsData = traceListsState;
        this.traceListsView = traceListsState;
        this.deleteState = new K_2<>(TrackValidationMessage.NONE);
        this.deleteStateView = deleteState;
        this.scaleModeState = new K_2<>(TrackValidationMessage.NONE);
        this.scaleModeView = scaleModeState;
        // Starts at -1. It is set back to -1 when the last trace blocks a delete, and set to the
        // index when a prompt is raised.
        this.deleteIndexState = new K_2<>(-1);
        this.deleteIndexView = deleteIndexState;
        this.autoScales = new K_2<>(new ArrayList());
        this.selectedIndex = -1;
        this.scaleName = new K_2<>("Log");
        this.scaleNames = CollectionUtils2.arrayListOf(new String[]{"Log", "Linear"});
        this.rangeValues = CollectionUtils.toMutableList(new IntStepRange(1, 10, 1));
        this.widthValues = CollectionUtils2.arrayListOf(new Integer[]{1, 2});
        this.styleValues = CollectionUtils2.arrayListOf(new String[]{"Line", "Dots"});
        this.scaleTypeOptions = this.scaleNames;
        this.scaleType = this.scaleName;
        this.scale = this.scaleName;
        this.displayedTrack = this.trackData;
        this.track = this.trackData;
        this.ralmeTix = this.blankTrack;
        this.validationState = this.scaleModeState;
        this.autoScaleFlags = this.autoScales;
        this.autoScaleStates = this.autoScales;
        this.traceLists = this.traceListsData;
        this.thicknessOptions = this.widthValues;
        this.lineFormatLabels = this.styleValues;
        this.lineFormatOptions = CollectionUtils2.arrayListOf(new Integer[]{1, 2});
        this.validationEvent = new K_2<>(TrackValidationMessage.NONE);
        this.trackEvents = new K_2<>(TrackEvent.NONE);
        this.wrongTrackErrorEvent = new MutableLiveData<>();
        this.onTrackDeleteEvent = new MediatorLiveData<>();
        this.onTrackDeleteEvent.addSource(this.validationEvent, message -> {
            if (message == TrackValidationMessage.DELETE_PROMPT) {
                ARalmeTix chart = this.blankTrack.d();
                ARalmeTixConfig config = chart != null ? chart.getConfig() : null;
                this.onTrackDeleteEvent.setValue(new Event<>(config != null && config.getTracks().size() > 1));
                this.validationEvent.setValue(TrackValidationMessage.NONE);
            }
        });
        this.trackIndex = -1;
    }

    // The last remaining trace cannot be deleted; an unconfirmed delete only asks for confirmation.
    public final void deleteTrace(int index, boolean confirmed) {
        List<ARalmeTixConfigTrace> it;
        ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) this.currentTrack.d();
        // currentTrack is the same holder as trackData, so this checks the track that is edited
        // below. A null track skips this check.
        if (track != null && (it = track.getTraces()) != null && 1 == it.size()) {
            this.deleteState.j(TrackValidationMessage.DELETE_ERROR);
            this.deleteIndexState.j(-1);
            return;
        }

        if (!confirmed) {
            this.deleteState.j(TrackValidationMessage.DELETE_PROMPT);
            // Only the requested index is recorded here; nothing is removed until a confirmed
            // call.
            this.deleteIndexState.j(index);
            return;
        }

        ARalmeTixConfigTrack track2 = (ARalmeTixConfigTrack) this.trackData.d();
        if (track2 != null) {
            // The traces are copied into a new list before removal, so the list that getTraces
            // returned is not itself shortened.
            ArrayList<ARalmeTixConfigTrace> list = new ArrayList<>(track2.getTraces());
            list.remove(index);
            track2.setTraces(list);
        }
        // The track is changed in place, so it is passed back to trackData after the edit. This
        // also runs when no track is present.
        this.trackData.k(this.trackData.d());
    }

    // Restores the auto-scale entry at the index from the current track's trace.
    public final void syncAutoScale(int index) {
        ArrayList list = (ArrayList) this.autoScales.d();
        // Nothing happens unless the auto-scale list already holds a non-null entry at this index.
        if (list != null && CollectionUtils.getOrNull(list, index) != null) {
            ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) this.currentTrack.d();
            if (track != null) {
                list.set(index, track.getTraces().get(index).getAutoScale());
                // A new copy is published, not the list that was just edited.
                this.autoScales.k(new ArrayList<>(list));
            }
        }
    }

    /**
     * Takes the track trackIndex of chart for editing: the chart, the index, a copy of the track
     * and of its traces (so the chart keeps its track until a save), the track's scale
     * and its traces' auto-scale flags. An index just past the chart's tracks adds a new default
     * track to the chart's config (as the settings form's add-track does); any other index outside
     * the tracks posts wrongTrackErrorEvent. The well's parameter names are loaded for the traces.
     */
    public final void updateTrackFromNavigation(ARalmeTix chart, int trackIndex) {
        ARalmeTixConfig config = chart.getConfig();
        List<ARalmeTixConfigTrack> tracks = config != null ? config.getTracks() : null;
        if (tracks == null || trackIndex < 0 || trackIndex > tracks.size()) {
            this.wrongTrackErrorEvent.setValue(new Event<>(Unit.INSTANCE));
            return;
        }
        if (trackIndex == tracks.size()) {
            List traces = CollectionsKt.listOf(new ARalmeTixConfigTrace("", "", "", false, false, 1, 0, true, 100.0, "", 1, false, "#FFFFFF", "", 0.0, false, "", "", 0, 0, null, null));
            config.setTracks(CollectionsKt.plus(tracks, new ARalmeTixConfigTrack("", "", "", false, false, false, "", "#000000", 1000.0, 0.01, "", false, false, 0, "Linear", 0, "#FFFFFF", true, "", "", "", traces)));
            tracks = config.getTracks();
        }
        ARalmeTixConfigTrack edited = tracks.get(trackIndex).deepCopy();
        this.blankTrack.setValue(chart);
        this.selectedIndex = trackIndex;
        this.trackIndex = trackIndex;
        this.modified = false;
        this.changesSaved = false;
        this.trackData.setValue(edited);
        this.scaleName.setValue(edited.getScale());
        ArrayList flags = new ArrayList();
        for (ARalmeTixConfigTrace trace : edited.getTraces()) {
            flags.add(Boolean.valueOf(trace.getAutoScale()));
        }
        this.autoScales.setValue(flags);
        AWellDatabase database = this.databaseFactory.getInstance(chart.getMasterWellId());
        if (database != null) {
            CoroutineScopes.launch(i0_2.j(this), this.dispatcher, 0, new LoadParameterNamesCoroutine(database, this, null), 2);
        }
    }

    /**
     * Saves the edited track into the chart, as the save menu item does. The screen leaves as the
     * save starts, so no parameter warning is asked for (a new parameter is saved too).
     */
    public final void onSaveTrack() {
        this.pendingSave = true;
        this.scaleModeState.setValue(TrackValidationMessage.SAVING_TRACK);
        CoroutineScopes.launch(i0_2.j(this), this.dispatcher, 0, new SaveTrackConfigCoroutine(this, false, null), 2);
    }

    /** Removes the edited track from the chart and saves the chart. */
    public final void onDeleteTrack() {
        this.modified = true;
        this.scaleModeState.setValue(TrackValidationMessage.SAVING_TRACK);
        CoroutineScopes.launch(i0_2.j(this), this.dispatcher, 0, new SaveTrackConfigCoroutine(this, false, null), 2);
    }

    /** A trace row of the track form is shown for traceIndex; its auto-scale flag is taken from the trace. */
    public final void registerTrace(int traceIndex) {
        syncAutoScale(traceIndex);
    }

    /** The auto-scale check box of trace traceIndex changed: its flag is taken from the trace again. */
    public final void refreshAutoScale(Integer traceIndex) {
        if (traceIndex != null) {
            syncAutoScale(traceIndex.intValue());
        }
    }
}
