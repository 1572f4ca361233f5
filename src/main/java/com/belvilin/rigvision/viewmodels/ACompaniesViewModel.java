package com.belvilin.rigvision.viewmodels;

import O3.Intrinsics;

import E3.CoroutineContext;

import Y3.x_2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import api.RigvisionApi;

import app.alerts.handlers.CompaniesRefresher;

import java.util.ArrayList;

/**
 * Creating this view model starts a company load right away from the constructor.
 */
public final class ACompaniesViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final MutableLiveData<ArrayList> companiesLive;
    public final MutableLiveData<ArrayList> companiesExposed;
    public final K_2<Boolean> loadingLive;
    public final MutableLiveData<Boolean> loadingExposed;
    public final K_2<Boolean> errorLive;
    public final MutableLiveData<Boolean> errorExposed;

    public ACompaniesViewModel(CoroutineContext appDispatcher, RigvisionApi api) {
        Intrinsics.g(api, "apiService");
        Intrinsics.g(appDispatcher, "dispatcher");
        this.companiesLive = new MutableLiveData<>(new ArrayList());
        this.loadingLive = new K_2<>(Boolean.FALSE);
        // The initial TRUE never reaches observers as a settled state, because loadCompanies sets
        // the flag to FALSE during construction.
        this.errorLive = new K_2<>(Boolean.TRUE);
        this.apiService = api;
        this.dispatcher = appDispatcher;
        this.companiesExposed = this.companiesLive;
        this.loadingExposed = this.loadingLive;
        this.errorExposed = this.errorLive;
        loadCompanies();
    }

    /**
     * Raises loading and clears the error flag before handing work to CompaniesRefresher. Calling
     * it again starts a further refresh.
     */
    public final void loadCompanies() {
        this.loadingLive.j(Boolean.TRUE);
        this.errorLive.j(Boolean.FALSE);
        x_2.n(
                i0_2.j(this),
                this.dispatcher,
                0,
                new CompaniesRefresher(this, null),
                2);
    }

    /** The loading flag under the name the companies binding reads (loadingLive, a K_2). */
    public final K_2<Boolean> getIsUpdating() {
        return this.loadingLive;
    }

    /** The all-companies flag under the name the companies binding sets (errorLive, a K_2). */
    public final K_2<Boolean> getIsSubmitting() {
        return this.errorLive;
    }

    /** The all-companies flag the empty text's wording follows, under the binding's name. */
    public final MutableLiveData<Boolean> getIsFiltered() {
        return this.errorExposed;
    }

    /** The company list under the binding's name. */
    public final MutableLiveData<ArrayList> getCompanies() {
        return this.companiesExposed;
    }

    /** The loading flag under the binding's name. */
    public final MutableLiveData<Boolean> getIsLoading() {
        return this.loadingExposed;
    }
}
