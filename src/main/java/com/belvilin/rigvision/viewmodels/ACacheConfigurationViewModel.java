/*
 * Holds the state of the cached-wells settings screen: the well list with checkboxes, the checked
 * wells, the combined size of the checked wells, and whether caching is off for the session.
 * updateSizeSummary recomputes the size text and selection flag from the checked items. The
 * loader-named fields refer to the same live objects as the base and exposed fields, so every name
 * shares one value.
 */
package com.belvilin.rigvision.viewmodels;

import O3.Intrinsics;

import E3.CoroutineContext;

import androidx.lifecycle.K_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvilin.rigvision.data.ACachedWellCheckableItem;
import com.belvilin.rigvision.data.local.AWellDatabaseFactory;

import api.RigvisionApi;

import app.alerts.state.AlertUtils;
import app.alerts.state.LoginPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ACacheConfigurationViewModel extends ViewModel {
    public final LoginPreferences currentSession;
    public final RigvisionApi apiService;
    public final CoroutineContext dispatcher;
    public final K_2<Boolean> cacheEnabledLive;
    public final MutableLiveData<Map> wellsMapLive;
    public final K_2<ArrayList<ACachedWellCheckableItem>> cachedItemsLive;
    public final K_2<String> sizeTextLive;
    public final K_2<Boolean> cacheDisabledLive;
    public final K_2<Boolean> hasSelectionLive;
    public Map checkedMap = new LinkedHashMap<>();
    public final AlertUtils cacheStore = new AlertUtils();
    /** Per well id, the size and files of its database, as the list was last built from them. */
    public Map wellFiles = new LinkedHashMap<>();

    public final K_2<Boolean> cacheEnabledExposed;
    public final MutableLiveData<Map> wellsMapExposed;
    public final K_2<ArrayList<ACachedWellCheckableItem>> cachedItemsExposed;
    public final MutableLiveData<String> sizeTextExposed;
    public final K_2<Boolean> cacheDisabledExposed;
    public final K_2<Boolean> hasSelectionExposed;

    /** The live values under the names the list loader uses: loading (cacheEnabled), wells (wellsMap), items (cachedItems), selected size (sizeText), selection (hasSelection). */
    public final K_2<Boolean> loadingLive;
    public final MutableLiveData<Map> wellsLive;
    public final K_2<ArrayList<ACachedWellCheckableItem>> itemsLive;
    public final K_2<String> selectedSizeLive;
    public final K_2<Boolean> allCheckedLive;

    public ACacheConfigurationViewModel(LoginPreferences loginPreferences, RigvisionApi api, AWellDatabaseFactory databaseFactory, CoroutineContext appDispatcher) {
        Intrinsics.g(loginPreferences, "currentSession");
        Intrinsics.g(api, "apiService");
        Intrinsics.g(databaseFactory, "databaseFactory");
        Intrinsics.g(appDispatcher, "dispatcher");
        // The loading flag, also reached as loadingLive, starts true before any list has been
        // built.
        this.cacheEnabledLive = new K_2<>(Boolean.TRUE);
        this.wellsMapLive = new MutableLiveData<>(new LinkedHashMap<>());
        this.cachedItemsLive = new K_2<>(new ArrayList<>());
        this.sizeTextLive = new K_2<>("0.00");
        // Starts as the opposite of the session's cacheWellData setting. It is read once here, so
        // later session changes are not picked up by this line.
        this.cacheDisabledLive = new K_2<>(!loginPreferences.loginSession.getCacheWellData());
        this.hasSelectionLive = new K_2<>(Boolean.FALSE);
        this.currentSession = loginPreferences;
        this.apiService = api;
        this.dispatcher = appDispatcher;
        this.cacheEnabledExposed = this.cacheEnabledLive;
        this.wellsMapExposed = this.wellsMapLive;
        this.cachedItemsExposed = this.cachedItemsLive;
        this.sizeTextExposed = this.sizeTextLive;
        this.cacheDisabledExposed = this.cacheDisabledLive;
        this.hasSelectionExposed = this.hasSelectionLive;
        this.loadingLive = this.cacheEnabledLive;
        this.wellsLive = this.wellsMapLive;
        this.itemsLive = this.cachedItemsLive;
        this.selectedSizeLive = this.sizeTextLive;
        this.allCheckedLive = this.hasSelectionLive;
    }

    /**
     * Sums getSizeBytes over the checked items and shows the total in mebibytes with two decimals.
     * For example, checked items of 1048576 and 524288 bytes give "1.50". A null list, or one with
     * nothing checked, gives "0.00" and a false selection flag.
     */
    public final void updateSizeSummary() {
        long totalBytes = 0L;
        ArrayList<ACachedWellCheckableItem> items = (ArrayList<ACachedWellCheckableItem>) cachedItemsLive.getValue();
        if (items != null) {
            for (ACachedWellCheckableItem next : items) {
                if (next.getChecked()) {
                    totalBytes += next.getSizeBytes();
                }
            }
        }
        double mb = ((double) totalBytes) / 1048576.0;
        // The flag follows total bytes, not the count of checked items, so checking only zero-byte
        // wells leaves it false. Both values are posted, so observers may get them after this call
        // returns.
        hasSelectionLive.postValue(totalBytes > 0);
        // String.format uses the default locale, so the decimal separator may be a comma.
        sizeTextLive.postValue(String.format("%.2f", mb));
    }
}
