package com.belvilin.rigvision.viewmodels;

import dispatchers.AppDispatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.RigvisionApi;

/**
 * Keeps the well-loaded flag in the SavedStateHandle so it survives the activity being recreated.
 */
public final class AMainActivityViewModel extends ViewModel {
    public boolean stateSavedOnValidWellId;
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
        // A restored value wins over the false default. The default is also written into the
        // handle's values.
        MutableLiveData liveData = savedStateHandle.getLiveData("stateSavedOnValidWellIdLoaded", initialValue);
        this.savedWellIdLoadedLive = liveData;
        this.wellIdLoadedLive = new MutableLiveData();
        // Copied once here. Later changes to savedWellIdLoadedLive are not mirrored into
        // wellIdLoadedLive.
        this.wellIdLoadedLive.postValue(this.savedWellIdLoadedLive.getValue());
    }
}
