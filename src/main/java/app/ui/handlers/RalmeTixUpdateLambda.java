/*
 * One-argument callback that acts as one of twelve observers of an ARalmeTixFragment, chosen by
 * mode: 0 to 10 each select a case, and any other value selects the load-state case. The cases
 * pass values between the chart view in fragment.binding, the config view model, the well-data
 * cache view model and the chart view model. Most cases return A3.q_2.a, but the menu case returns
 * whether it recognised the item. Cases that touch binding need it to be set, or they end in throw
 * null. State carries across calls: the fragment's restored flag links successive save statuses,
 * and the cache view model's label, written by case 8, is what case 9 shows when the status is not
 * active.
 */
package app.ui.handlers;

import android.os.BaseBundle;
import android.util.Range;
import android.view.MenuItem;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.data.ARalmeTixConfigType;
import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.data.AWellDetails;
import com.belvilin.rigvision.ui.ARalmeTixFragment;
import com.belvilin.rigvision.viewmodels.AEmsAlertViewModel;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel;
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import app.alerts.handlers.LoadState;
import app.alerts.handlers.SaveStatus;
import app.alerts.handlers.RalmeTixNotesFetch;
import app.alerts.handlers.WellDepthFetchTask;
import app.alerts.state.RalmeTixConfigs;
import app.databinding.RalmeTixBinding3;
import app.ralmetix.RalmeTixConfigTypeMap;
import app.ralmetix.RalmeTixViewUpdateTask;

import kotlinx.coroutines.flow.MutableStateFlow;

import viewmodel.LazyViewModelDelegate;

public final class RalmeTixUpdateLambda extends O3.j_2 implements N3.l_2 {

    public final int mode;
    public final ARalmeTixFragment fragment;

    public RalmeTixUpdateLambda(ARalmeTixFragment aRalmeTixFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = aRalmeTixFragment;
    }

    @Override
    public final Object f(Object obj) {
        // z holds the menu case's result and stays false unless an item id is recognised.
        boolean z = false;
        Object unit = A3.q_2.a;
        final ARalmeTixFragment aRalmeTixFragment = this.fragment;
        switch (this.mode) {
            // Example: a 2-hour window gives 7,200,000 ms. The value is compared with the config
            // in configView but written into the config in configState, and applyType(false) runs
            // only when they differ, so a repeated identical window does nothing.
            case 0:
                // The view's visible window length (a Duration), as the config keeps it: milliseconds
                Long l = obj != null ? ((java.time.Duration) obj).toMillis() : null;
                // A null Duration leaves both configs untouched.
                if (l != null) {
                    long longValue = l.longValue();
                    ARalmeTixConfig value = (ARalmeTixConfig) aRalmeTixFragment.getConfigViewModel().configView.d();
                    if (value != null && value.getTimeRange() != longValue) {
                        ARalmeTixConfigViewModel configViewModel = aRalmeTixFragment.getConfigViewModel();
                        ARalmeTixConfig value2 = (ARalmeTixConfig) configViewModel.configState.d();
                        if (value2 != null) {
                            value2.setTimeRange(longValue);
                        }
                        aRalmeTixFragment.getConfigViewModel().applyType(false);
                    }
                }
                return unit;
            case 1:
                // The view's visible depth span (a Double), in whole feet
                Long l2 = obj != null ? (long) ((Double) obj).doubleValue() : null;
                // The Double is truncated toward zero and then widened to float, so 152.9 becomes
                // 152 and then 152.0f, and NaN becomes 0. As in case 0, only a difference from
                // configView updates configState and calls applyType(false).
                if (l2 != null) {
                    float longValue2 = (float) l2.longValue();
                    ARalmeTixConfig value3 = (ARalmeTixConfig) aRalmeTixFragment.getConfigViewModel().configView.d();
                    if (value3 != null && value3.getDepthRange() != longValue2) {
                        ARalmeTixConfig value4 = (ARalmeTixConfig) aRalmeTixFragment.getConfigViewModel().configState.d();
                        if (value4 != null) {
                            value4.setDepthRange(longValue2);
                        }
                        aRalmeTixFragment.getConfigViewModel().applyType(false);
                    }
                }
                return unit;
            case 2:
                MenuItem menuItem = (MenuItem) obj;
                O3.i_2.g(menuItem, "item");
                // Each recognised id sets z to true; any other id leaves the result false.
                int itemId = menuItem.getItemId();
                if (itemId == R.id.menu_chart_config) {
                    o0.a_2 navDirection = new o0.a_2(R.id.action_chart_to_config);
                    I0.z_2.v(aRalmeTixFragment).o(navDirection);
                    z = true;
                } else {
                    // The merge item shows the dialog and reports the click as handled.
                    if (itemId == R.id.menu_chart_merge) {
                        RalmeTixEditDialogFragment ralmeTixMergeFragment = new RalmeTixEditDialogFragment();
                        O3.i_2.g(aRalmeTixFragment, "callback");
                        ralmeTixMergeFragment.ralmeTixFragment = aRalmeTixFragment;
                        // The dialog receives the fragment as its callback before show is called,
                        // and it is shown on the parent fragment manager under the tag "W1".
                        ralmeTixMergeFragment.show(aRalmeTixFragment.getParentFragmentManager(), "W1");
                        z = true;
                    } else if (itemId == R.id.menu_chart_show_notes) {
                        // The check state is flipped first and then read back, so the new state is
                        // what gets stored in configState before applyType(false) runs.
                        menuItem.setChecked(!menuItem.isChecked());
                        ARalmeTixConfigViewModel configViewModel2 = aRalmeTixFragment.getConfigViewModel();
                        boolean zIsChecked = menuItem.isChecked();
                        ARalmeTixConfig value5 = (ARalmeTixConfig) configViewModel2.configState.d();
                        if (value5 != null) {
                            value5.setShowNotes(zIsChecked);
                        }
                        aRalmeTixFragment.getConfigViewModel().applyType(false);
                        z = true;
                    } else if (itemId == R.id.menu_chart_toggle_realtime) {
                        // Realtime is held only in the cache view model's realtimeEnabled flag;
                        // case 4 later passes that flag, with this menu id, to R0.f_2.Y.
                        menuItem.setChecked(!menuItem.isChecked());
                        aRalmeTixFragment.getWellDataCacheViewModel().realtimeEnabled = menuItem.isChecked();
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 3:
                SaveStatus saveStatus = (SaveStatus) obj;
                // A SAVING status only arms restored. The next status is acted on once and disarms
                // it, and a status with no preceding SAVING is ignored.
                if (SaveStatus.SAVING == saveStatus) {
                    aRalmeTixFragment.restored = true;
                } else if (aRalmeTixFragment.restored) {
                    aRalmeTixFragment.restored = false;
                    // For SAVED_WITHOUT_RELOAD, the chart adopts the config from configView,
                    // renderReady takes that config's showNotes, and the chart view is invalidated
                    // so it redraws; other statuses skip this step.
                    if (SaveStatus.SAVED_WITHOUT_RELOAD == saveStatus) {
                        ARalmeTixViewModel ralmeTixViewModel = aRalmeTixFragment.getRalmeTixViewModel();
                        ARalmeTixConfig value6 = (ARalmeTixConfig) aRalmeTixFragment.getConfigViewModel().configView.d();
                        if (value6 != null) {
                            ARalmeTix value7 = (ARalmeTix) ralmeTixViewModel.chartLiveData.getValue();
                            if (value7 != null) {
                                value7.setConfig(value6);
                            }
                            Boolean showNotes = value6.getShowNotes();
                            ralmeTixViewModel.renderReady.setValue(showNotes);
                        }
                        RalmeTixBinding3 ralmeTixBinding = aRalmeTixFragment.binding;
                        if (ralmeTixBinding != null) {
                            ralmeTixBinding.mRalmeTixView.invalidate();
                        } else {
                            O3.i_2.n("binding");
                            throw null;
                        }
                    }
                    // Every status handled after SAVING ends by handing SaveStatus.NONE to
                    // scaleState.
                    aRalmeTixFragment.getConfigViewModel().scaleState.j(SaveStatus.NONE);
                }
                return unit;
            case 4:
                ARalmeTix aRalmeTix = (ARalmeTix) obj;
                if (aRalmeTix != null) {
                    ARalmeTixConfig chartConfig = aRalmeTix.getConfig();
                    if (chartConfig != null) {
                        chartConfig.getType();
                    }
                }
                RalmeTixBinding3 ralmeTixBinding2 = aRalmeTixFragment.binding;
                if (ralmeTixBinding2 == null) {
                    O3.i_2.n("binding");
                    throw null;
                }
                ARalmeTixView aRalmeTixView = ralmeTixBinding2.mRalmeTixView;
                // The view gets the new chart first, and then its dirty flags are set from the
                // chart's config type: a missing chart, config or type clears both flags, a mapped
                // value of 1 marks the depth range dirty, and any other value marks the time range
                // dirty.
                aRalmeTixView.ralmeTixState.setValue(aRalmeTix);
                ARalmeTixConfig typeConfig;
                ARalmeTixConfigType configType;
                if (aRalmeTix != null && (typeConfig = aRalmeTix.getConfig()) != null) {
                    configType = typeConfig.getType();
                } else {
                    configType = null;
                }
                int typeIndex;
                if (configType == null) {
                    typeIndex = -1;
                } else {
                    typeIndex = RalmeTixConfigTypeMap.$SwitchMap$com$belvilin$rigvision$data$ARalmeTixConfigType[configType.ordinal()];
                }
                if (typeIndex != -1) {
                    if (typeIndex != 1) {
                        aRalmeTixView.timeRangeDirty = true;
                        aRalmeTixView.depthRangeDirty = false;
                    } else {
                        aRalmeTixView.timeRangeDirty = false;
                        aRalmeTixView.depthRangeDirty = true;
                    }
                } else {
                    aRalmeTixView.timeRangeDirty = false;
                    aRalmeTixView.depthRangeDirty = false;
                }
                ARalmeTixViewModel ralmeTixViewModel2 = aRalmeTixFragment.getRalmeTixViewModel();
                // The notes fetch uses the chart currently held in chartLiveData, which may differ
                // from the value passed in, together with the current depth from
                // depthRangeLiveAlias; no fetch is made when chartLiveData holds no chart.
                Double d = (Double) aRalmeTixFragment.getWellDataCacheViewModel().depthRangeLiveAlias.d();
                ARalmeTix value8 = (ARalmeTix) ralmeTixViewModel2.chartLiveData.getValue();
                if (value8 != null) {
                    ARalmeTixConfig aRalmeTixConfigConfigOf = RalmeTixConfigs.configOf(value8);
                    Y3.x_2.n(androidx.lifecycle.i0_2.j(ralmeTixViewModel2), ralmeTixViewModel2.dispatcher, 0, new RalmeTixNotesFetch(aRalmeTixConfigConfigOf, ralmeTixViewModel2, value8, d, null), 2);
                }
                // The rest of this block needs a non-null chart: the show-notes menu check follows
                // its config, and the config view model receives the chart through setChart.
                if (aRalmeTix != null) {
                    ARalmeTixConfig aRalmeTixConfigConfigOf2 = aRalmeTix.getConfig();
                    if (aRalmeTixConfigConfigOf2 != null) {
                        R0.f_2.Y(aRalmeTixFragment, R.id.menu_chart_show_notes, aRalmeTixConfigConfigOf2.getShowNotes());
                    }
                    aRalmeTixFragment.getConfigViewModel().setChart(aRalmeTix);
                    BaseBundle arguments = aRalmeTixFragment.getArguments();
                    String string2 = arguments != null ? arguments.getString("alertTimeStamp") : null;
                    // The alertTimeStamp argument is acted on only when it is non-empty and the
                    // alert's silenced value is exactly FALSE, so null does not count. The text is
                    // then parsed as an ISO offset date-time and scrolled to; a parse failure
                    // skips the scroll, but TRUE is still posted to alertSilencedLive.
                    if (string2 != null && string2.length() != 0) {
                            LazyViewModelDelegate lazyViewModelDelegate = aRalmeTixFragment.emsAlertViewModel$delegate;
                            if (O3.i_2.b(((AEmsAlertViewModel) lazyViewModelDelegate.getValue()).alertSilencedExposed.getValue(), Boolean.FALSE)) {
                                try {
                                    OffsetDateTime offsetDateTimeParse = OffsetDateTime.parse(string2, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                                    O3.i_2.d(offsetDateTimeParse);
                                    aRalmeTixFragment.scrollToTime(offsetDateTimeParse);
                                } catch (DateTimeParseException e) {
                                }
                                ((AEmsAlertViewModel) lazyViewModelDelegate.getValue()).alertSilencedLive.postValue(Boolean.TRUE);
                            }
                    }
                }
                // The realtime menu check is synced from realtimeEnabled on every chart update,
                // including a null chart.
                R0.f_2.Y(aRalmeTixFragment, R.id.menu_chart_toggle_realtime, aRalmeTixFragment.getWellDataCacheViewModel().realtimeEnabled);
                RalmeTixBinding3 ralmeTixBinding3 = aRalmeTixFragment.binding;
                if (ralmeTixBinding3 == null) {
                    O3.i_2.n("binding");
                    throw null;
                }
                // WellDepthFetchTask is created and passed on, with the cache view model's
                // dispatcher, only while the chart view is in depth mode.
                if (ralmeTixBinding3.mRalmeTixView.isDepthMode()) {
                    AWellDataCacheViewModel wellDataCacheViewModel = aRalmeTixFragment.getWellDataCacheViewModel();
                    Y3.x_2.n(androidx.lifecycle.i0_2.j(wellDataCacheViewModel), wellDataCacheViewModel.dispatcher, 0, new WellDepthFetchTask(wellDataCacheViewModel, null), 2);
                }
                return unit;
            case 5:
                Range range = (Range) obj;
                RalmeTixBinding3 ralmeTixBinding4 = aRalmeTixFragment.binding;
                if (ralmeTixBinding4 == null) {
                    O3.i_2.n("binding");
                    throw null;
                }
                MutableStateFlow mutableChartValue = ralmeTixBinding4.mRalmeTixView.wellTimeMinMaxState;
                // A null range means no limits and becomes OffsetDateTime.MIN to
                // OffsetDateTime.MAX.
                if (range == null) {
                    range = new Range<>(OffsetDateTime.MIN, OffsetDateTime.MAX);
                }
                mutableChartValue.setValue(range);
                return unit;
            case 6:
                Double d2 = (Double) obj;
                RalmeTixBinding3 ralmeTixBinding5 = aRalmeTixFragment.binding;
                if (ralmeTixBinding5 == null) {
                    O3.i_2.n("binding");
                    throw null;
                }
                MutableStateFlow mutableChartValue2 = ralmeTixBinding5.mRalmeTixView.wellMaxDepthState;
                // The depth is truncated toward zero, so 3512.8 becomes 3512, and a null depth
                // becomes 200.
                long jDoubleValue = d2 != null ? (long) d2.doubleValue() : 200L;
                mutableChartValue2.getClass();
                mutableChartValue2.setValue(Long.valueOf(jDoubleValue));
                return unit;
            case 7:
                AWellData aWellData = (AWellData) obj;
                RalmeTixBinding3 ralmeTixBinding6 = aRalmeTixFragment.binding;
                if (ralmeTixBinding6 != null) {
                    // The well data is forwarded unchanged, including null.
                    ralmeTixBinding6.mRalmeTixView.currentDataState.setValue(aWellData);
                    return unit;
                }
                O3.i_2.n("binding");
                throw null;
            case 8:
                AWellDetails aWellDetails = (AWellDetails) obj;
                AWellDataCacheViewModel wellDataCacheViewModel2 = aRalmeTixFragment.getWellDataCacheViewModel();
                String lastRealTimeDataReceived = aWellDetails.getLastRealTimeDataReceived();
                // With useStdTime, the 12-hour hh pattern with an optional [a] section is used;
                // otherwise the 24-hour HH pattern is used. A null time leaves label null, and
                // this label is what case 9 shows when the status is not active.
                wellDataCacheViewModel2.label = lastRealTimeDataReceived != null ? x4.l_2.j(lastRealTimeDataReceived, wellDataCacheViewModel2.useStdTime ? "MM/dd/yyyy hh:mm:ss [a]" : "MM/dd/yyyy HH:mm:ss") : null;
                return unit;
            case 9:
                // Only the exact lowercase text "active" counts; null or any other text, such as
                // "Active", is treated as inactive.
                boolean zEquals = "active".equals((String) obj);
                if (zEquals) {
                    RalmeTixBinding3 ralmeTixBinding7 = aRalmeTixFragment.binding;
                    if (ralmeTixBinding7 == null) {
                        O3.i_2.n("binding");
                        throw null;
                    }
                    ARalmeTixView aRalmeTixView2 = ralmeTixBinding7.mRalmeTixView;
                    androidx.lifecycle.LifecycleCoroutineScope viewLifecycleScope = aRalmeTixView2.viewLifecycleScope;
                    // The view update task is created only when the view has a lifecycle scope,
                    // while readyFlag is set in both states.
                    if (viewLifecycleScope != null) {
                        Y3.x_2.n(viewLifecycleScope, null, 0, new RalmeTixViewUpdateTask(aRalmeTixView2, null), 3);
                    }
                }
                AWellDataCacheViewModel wellDataCacheViewModel3 = aRalmeTixFragment.getWellDataCacheViewModel();
                wellDataCacheViewModel3.readyFlag.k(Boolean.valueOf(zEquals));
                // An active status starts the tick timer; otherwise lastTimeText is given the
                // label written by case 8.
                if (zEquals) {
                    AWellDataCacheViewModel.startTickTimer(wellDataCacheViewModel3);
                } else {
                    wellDataCacheViewModel3.lastTimeText.k(wellDataCacheViewModel3.label);
                }
                return unit;
            case 10:
                Boolean ready = (Boolean) obj;
                O3.i_2.d(ready);
                // Only true acts: pathsReady is reset to FALSE before the fragment is passed to
                // R0.f_2.V.
                if (ready.booleanValue()) {
                    aRalmeTixFragment.getRalmeTixViewModel().pathsReady.setValue(Boolean.FALSE);
                    R0.f_2.V(aRalmeTixFragment);
                }
                return unit;
            default:
                LoadState loadState = (LoadState) obj;
                // Any state other than NONE reloads: buckets are cleared first, and then
                // launchLoad runs with the ralmeTixId from the navigation arguments.
                if (loadState != LoadState.NONE) {
                    aRalmeTixFragment.getRalmeTixViewModel().clearBuckets();
                    ARalmeTixViewModel ralmeTixViewModel3 = aRalmeTixFragment.getRalmeTixViewModel();
                    RalmeTixFragmentArgs aRalmeTixFragmentArgs = (RalmeTixFragmentArgs) aRalmeTixFragment.navArgs$delegate.getValue();
                    ARalmeTixViewModel.launchLoad(ralmeTixViewModel3, aRalmeTixFragmentArgs.ralmeTixId);
                }
                return unit;
        }
    }

}
