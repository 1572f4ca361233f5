/*
 * Holds a loading flag, starting false, and a list of Iadc well report dates, starting empty. Each
 * object is reachable under three fields: the base one, its exposed alias and a K_2-typed name for
 * the screen's binding.
 */
package com.belvilin.rigvision.viewmodels;

import O3.Intrinsics;

import E3.CoroutineContext;

import androidx.lifecycle.K_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.RigvisionApi;

import com.belvilin.rigvision.data.AIadcWellReportDate;

import java.util.ArrayList;

public final class AIadcWellReportDatesViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final MutableLiveData<Boolean> loadingLive;
    public final MutableLiveData<Boolean> loadingExposed;
    public final MutableLiveData<ArrayList<AIadcWellReportDate>> datesLive;
    public final MutableLiveData<ArrayList<AIadcWellReportDate>> datesExposed;
    /** The loading flag and the dates under the names the dates screen and its binding use. */
    public final K_2<Boolean> loading;
    public final K_2<ArrayList<AIadcWellReportDate>> reportDates;

    public AIadcWellReportDatesViewModel(CoroutineContext appDispatcher, RigvisionApi api) {
        Intrinsics.g(api, "apiService");
        Intrinsics.g(appDispatcher, "dispatcher");
        this.loadingLive = new K_2<>(Boolean.FALSE);
        this.datesLive = new K_2<>(new ArrayList());
        this.apiService = api;
        this.dispatcher = appDispatcher;
        this.loadingExposed = this.loadingLive;
        this.datesExposed = this.datesLive;
        // These casts succeed only because both fields were built as K_2 above. A plain
        // MutableLiveData there would make them throw ClassCastException.
        this.loading = (K_2<Boolean>) this.loadingLive;
        this.reportDates = (K_2<ArrayList<AIadcWellReportDate>>) this.datesLive;
    }
}
