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
}
