package com.belvilin.rigvision.viewmodels;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.ranges.IntRange;

import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
public final class ARalmeTixConfigTrackViewModel extends ViewModel {
    public boolean modified;
    public int pendingCount;
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final AWellDatabaseFactory databaseFactory;
    public final MutableLiveData<ARalmeTix> blankTrack;
    public final MutableLiveData<ARalmeTixConfigTrack> trackData;
    public final MutableLiveData<ARalmeTixConfigTrack> currentTrack;
    public final MutableLiveData<Pair> traceListsData;
    public final MutableLiveData<Pair> traceListsView;
    public final MutableLiveData<TrackValidationMessage> deleteState;
    public final MutableLiveData<TrackValidationMessage> deleteStateView;
    public final MutableLiveData<TrackValidationMessage> scaleModeState;
    public final MutableLiveData<TrackValidationMessage> scaleModeView;
    public final MutableLiveData<Integer> deleteIndexState;
    public final MutableLiveData<Integer> deleteIndexView;
    public final MutableLiveData<ArrayList> autoScales;
    public int selectedIndex;
    public final MutableLiveData<String> scaleName;
    public final ArrayList<String> scaleNames;
    public final List<Integer> rangeValues;
    public final ArrayList<Integer> widthValues;
    public final ArrayList<String> styleValues;

    public ARalmeTixConfigTrackViewModel(RigvisionApi apiService, CoroutineContext dispatcher, AWellDatabaseFactory databaseFactory) {
        super();
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.databaseFactory = databaseFactory;
        this.blankTrack = new MutableLiveData(null);
        MutableLiveData<ARalmeTixConfigTrack> state = new MutableLiveData<>(new ARalmeTixConfigTrack());
        this.trackData = state;
        this.currentTrack = this.trackData;
        MutableLiveData<Pair> traceListsState = new MutableLiveData<>(new Pair(new ArrayList(), new ArrayList()));
        this.traceListsData = traceListsState;
        this.traceListsView = traceListsState;
        this.deleteState = new MutableLiveData<>(TrackValidationMessage.NONE);
        this.deleteStateView = deleteState;
        this.scaleModeState = new MutableLiveData<>(TrackValidationMessage.NONE);
        this.scaleModeView = scaleModeState;
        // Starts at -1. It is set back to -1 when the last trace blocks a delete, and set to the
        // index when a prompt is raised.
        this.deleteIndexState = new MutableLiveData<>(-1);
        this.deleteIndexView = deleteIndexState;
        this.autoScales = new MutableLiveData<>(new ArrayList());
        this.selectedIndex = -1;
        this.scaleName = new MutableLiveData<>("Log");
        this.scaleNames = CollectionsKt.arrayListOf(new String[]{"Log", "Linear"});
        this.rangeValues = CollectionsKt.toMutableList(new IntRange(1, 10));
        this.widthValues = CollectionsKt.arrayListOf(new Integer[]{1, 2});
        this.styleValues = CollectionsKt.arrayListOf(new String[]{"Line", "Dots"});
    }

    // The last remaining trace cannot be deleted; an unconfirmed delete only asks for confirmation.
    public final void deleteTrace(int index, boolean confirmed) {
        List<ARalmeTixConfigTrace> it;
        ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) this.currentTrack.getValue();
        // currentTrack is the same holder as trackData, so this checks the track that is edited
        // below. A null track skips this check.
        if (track != null && (it = track.getTraces()) != null && 1 == it.size()) {
            this.deleteState.setValue(TrackValidationMessage.DELETE_ERROR);
            this.deleteIndexState.setValue(-1);
            return;
        }

        if (!confirmed) {
            this.deleteState.setValue(TrackValidationMessage.DELETE_PROMPT);
            // Only the requested index is recorded here; nothing is removed until a confirmed
            // call.
            this.deleteIndexState.setValue(index);
            return;
        }

        ARalmeTixConfigTrack track2 = (ARalmeTixConfigTrack) this.trackData.getValue();
        if (track2 != null) {
            // The traces are copied into a new list before removal, so the list that getTraces
            // returned is not itself shortened.
            ArrayList<ARalmeTixConfigTrace> list = new ArrayList<>(track2.getTraces());
            list.remove(index);
            track2.setTraces(list);
        }
        // The track is changed in place, so it is passed back to trackData after the edit. This
        // also runs when no track is present.
        this.trackData.postValue(this.trackData.getValue());
    }

    // Restores the auto-scale entry at the index from the current track's trace.
    public final void syncAutoScale(int index) {
        ArrayList list = (ArrayList) this.autoScales.getValue();
        // Nothing happens unless the auto-scale list already holds a non-null entry at this index.
        if (list != null && CollectionsKt.getOrNull(list, index) != null) {
            ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) this.currentTrack.getValue();
            if (track != null) {
                list.set(index, track.getTraces().get(index).getAutoScale());
                // A new copy is published, not the list that was just edited.
                this.autoScales.postValue(new ArrayList<>(list));
            }
        }
    }
}
