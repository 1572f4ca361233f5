/*
 * Holds a text screen's grid of cell configs and lets the user swap two cells. setScreen records
 * the screen and publishes its grid transposed, so each published inner list is a column of the
 * stored rows. swapConfig exchanges two cells in the stored grid, which is changed in place inside
 * the screen object. It then launches BoxesScreenSaveJob once a screen id is known and republishes
 * the transposed grid.
 */
package com.belvilin.rigvision.viewmodels;

import B3.l_2;

import E3.CoroutineContext;

import Y3.x_2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import com.belvilin.rigvision.data.ATextScreen;
import com.belvilin.rigvision.data.ATextScreenConfig;

import O3.Intrinsics;

import api.RigvisionApi;

import app.alerts.handlers.BoxesScreenSaveJob;

import java.util.ArrayList;

public final class ABoxesViewModel extends ViewModel {
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final K_2<ATextScreen> screenLive;
    public final MutableLiveData<ATextScreen> screenExposed;
    public final MutableLiveData<Boolean> loadingLive;
    public final MutableLiveData<Boolean> loadingExposed;
    public final MutableLiveData<ArrayList<ArrayList<ATextScreenConfig>>> configRowsLive;
    public final MutableLiveData<ArrayList<ArrayList<ATextScreenConfig>>> configRowsExposed;
    /**
     * Stays -1 until setScreen runs; swapConfig saves only while it is 0 or above.
     */
    public int screenId;

    public ABoxesViewModel(CoroutineContext dispatcher, RigvisionApi apiService) {
        Intrinsics.g(apiService, "apiService");
        Intrinsics.g(dispatcher, "dispatcher");
        this.screenLive = new K_2<>(new ATextScreen());
        this.loadingLive = new MutableLiveData<>(Boolean.FALSE);
        this.configRowsLive = new MutableLiveData<>(new ArrayList());
        this.screenId = -1;
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.screenExposed = this.screenLive;
        this.loadingExposed = this.loadingLive;
        this.configRowsExposed = this.configRowsLive;
    }

    /**
     * Builds column lists from row lists, creating a column the first time any row reaches that
     * index, so rows of unequal length give shorter later columns. For example, [[a, b], [c]]
     * gives [[a, c], [b]], and an empty input gives an empty list.
     */
    public static ArrayList<ArrayList<ATextScreenConfig>> transposeConfig(ArrayList arrayList) {
        ArrayList transposed = new ArrayList();
        if (arrayList.size() == 0) {
            return transposed;
        }
        int sz = arrayList.size();
        for (int row = 0; row < sz; row++) {
            Object obj = arrayList.get(row);
            Intrinsics.f(obj, "get(...)");
            int subSz = ((ArrayList) obj).size();
            for (int col = 0; col < subSz; col++) {
                ArrayList colList;
                if (col >= transposed.size()) {
                    // The argument is only an initial capacity: the new column starts empty and
                    // gets this row's cell on the next line.
                    transposed.add(new ArrayList(row));
                    colList = (ArrayList) transposed.get(col);
                } else {
                    colList = (ArrayList) l_2.w0(transposed, col);
                }
                colList.add(((ArrayList) arrayList.get(row)).get(col));
            }
        }
        return transposed;
    }

    public final void setScreen(ATextScreen screen) {
        this.screenId = screen.getId();
        this.screenLive.k(screen);
        this.configRowsLive.postValue(transposeConfig(screen.getConfig()));
    }

    public final void swapConfig(boolean z, int row1, int col1, int row2, int col2) {
        // With z the positions refer to the transposed view, so row and column are exchanged
        // first. For example, (true, 0, 2, 1, 3) swaps stored cells (2, 0) and (3, 1).
        if (z) {
            swapConfig(false, col1, row1, col2, row2);
            return;
        }
        ATextScreen value = this.screenLive.d();
        if (value != null) {
            ArrayList<ArrayList<ATextScreenConfig>> config = value.getConfig();
            if (config != null) {
                ArrayList arrayList = (ArrayList) l_2.w0(config, row1);
                ArrayList arrayList2 = (ArrayList) l_2.w0(config, row2);
                ATextScreenConfig aTextScreenConfig = null;
                ATextScreenConfig aTextScreenConfig2 = arrayList != null ? (ATextScreenConfig) l_2.w0(arrayList, col1) : null;
                if (arrayList2 != null) {
                    aTextScreenConfig = (ATextScreenConfig) l_2.w0(arrayList2, col2);
                }
                // The cells are exchanged only when both lookups give a cell. Otherwise the grid
                // is unchanged, yet the save and republish below still run.
                if (!(aTextScreenConfig2 == null || aTextScreenConfig == null)) {
                    config.get(row1).set(col1, aTextScreenConfig);
                    config.get(row2).set(col2, aTextScreenConfig2);
                }
                if (this.screenId > -1) {
                    x_2.n(i0_2.j(this), this.dispatcher, 0, new BoxesScreenSaveJob(this, null), 2);
                }
                this.configRowsLive.setValue(transposeConfig(config));
            }
        }
    }
}
