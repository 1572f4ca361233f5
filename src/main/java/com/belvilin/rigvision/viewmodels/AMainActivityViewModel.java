package com.belvilin.rigvision.viewmodels;

import dispatchers.AppDispatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

import api.RigvisionApi;

import java.util.LinkedHashMap;

/**
 * Keeps the well-loaded flag in the SavedStateHandle so it survives the activity being recreated.
 */
public final class AMainActivityViewModel extends ViewModel {
    public boolean wellIdLoaded;
    public final RigvisionApi apiService;
    public final AppDispatcher dispatcher;
    public final MutableLiveData savedWellIdLoadedLive;
    public final MutableLiveData wellIdLoadedLive;

    public AMainActivityViewModel(RigvisionApi rigvisionApi, SavedStateHandle savedStateHandle, AppDispatcher appDispatcher) {
        this.apiService = rigvisionApi;
        this.dispatcher = appDispatcher;
        Boolean initialValue = Boolean.FALSE;
        // A live data already registered under the key is reused, so repeated lookups share one
        // instance.
        LinkedHashMap liveDatas = savedStateHandle.c;
        Object existing = liveDatas.get("stateSavedOnValidWellIdLoaded");
        MutableLiveData liveData;
        if (existing instanceof MutableLiveData) {
            liveData = (MutableLiveData) existing;
        } else {
            liveData = null;
        }
        // Create the saved-state backed live data when none is registered yet.
        if (liveData == null) {
            LinkedHashMap values = savedStateHandle.a;
            // A restored value wins over the false default. The default is also written into the
            // handle's values.
            if (values.containsKey("stateSavedOnValidWellIdLoaded")) {
                liveData = new d0_2(savedStateHandle, values.get("stateSavedOnValidWellIdLoaded"));
            } else {
                values.put("stateSavedOnValidWellIdLoaded", initialValue);
                liveData = new d0_2(savedStateHandle, initialValue);
            }
            liveDatas.put("stateSavedOnValidWellIdLoaded", liveData);
        }
        this.savedWellIdLoadedLive = liveData;
        this.wellIdLoadedLive = new MutableLiveData();
        // Copied once here. Later changes to savedWellIdLoadedLive are not mirrored into
        // wellIdLoadedLive.
        this.wellIdLoadedLive.k(this.savedWellIdLoadedLive.getValue());
    }
}
