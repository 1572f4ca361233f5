/*
 * Observer that reacts to a true value by loading a processed list from a view model into the
 * shared ImageTextAdapter and updating a count label. Kind 0 handles strip charts. After
 * refreshing the adapter, if the fragment was opened with a non-empty alertTimeStamp and
 * alertAckExposed is false, it picks a chart and navigates to it, or shows a dialog when none
 * qualifies. It then clears the charts-loading flag and sets alertAckLive true. Any other kind
 * handles text screens and only refreshes the adapter and the screens count. False or null values
 * change nothing.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.adapter.ImageTextAdapter;
import app.databinding.FragmentStripChartsLayoutBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfigType;
import com.belvilin.rigvision.data.AWellDetails;
import com.belvilin.rigvision.ui.AWellDataFragment;
import com.belvilin.rigvision.viewmodels.AEmsAlertViewModel;
import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;
import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StripChartsObserver extends Lambda implements Function1 {
    /**
     * 0 selects the strip-chart branch; every other value selects the text-screen branch.
     */
    public final int kind;
    public final AWellDataFragment fragment;
    public final FragmentStripChartsLayoutBinding binding;
    /**
     * Shared with the list view; its items are replaced as a whole, never merged.
     */
    public final ImageTextAdapter adapter;

    public StripChartsObserver(AWellDataFragment aWellDataFragment, FragmentStripChartsLayoutBinding fragmentStripChartsLayoutBinding, ImageTextAdapter imageTextAdapter, int i) {
        super(1);
        this.kind = i;
        this.fragment = aWellDataFragment;
        this.binding = fragmentStripChartsLayoutBinding;
        this.adapter = imageTextAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Comparing with true makes both false and null a no-op, so only an explicit true
                // runs this branch.
                if (Intrinsics.areEqual((Object) (Boolean) obj, (Object) true)) {
                    AWellDataFragment aWellDataFragment = this.fragment;
                    ArrayList currentList = (ArrayList) ((AStripChartsViewModel) aWellDataFragment.stripChartsViewModelLazy.getValue()).processedCharts.getValue();
                    ImageTextAdapter imageTextAdapter = this.adapter;
                    // A null list from the view model leaves the adapter's current items in place,
                    // and the count below then reports those.
                    if (currentList != null) {
                        imageTextAdapter.items = currentList;
                        imageTextAdapter.notifyDataSetChanged();
                    }
                    // Throws ClassCastException below if the adapter holds anything other than
                    // ARalmeTix.
                    this.binding.statusText.setText(aWellDataFragment.getString(com.belvilin.rigvision.R.string.charts_count, Integer.valueOf(imageTextAdapter.items.size())));
                    Bundle arguments = aWellDataFragment.getArguments();
                    String alertTimeStamp = arguments != null ? arguments.getString("alertTimeStamp") : null;
                    // Returns early, before any chart is picked, when the timestamp is missing or
                    // empty, or when alertAckExposed is anything but false, null included; in
                    // those cases the two flags at the end of the branch are not written.
                    if (alertTimeStamp == null || alertTimeStamp.length() == 0 || !Intrinsics.areEqual(((AEmsAlertViewModel) aWellDataFragment.emsAlertViewModelLazy.getValue()).alertAckExposed.getValue(), (Object) false)) {
                        return Unit.INSTANCE;
                    }
                    // Prefer the default non-depth chart, otherwise the first non-depth one
                    ARalmeTix aRalmeTix = null;
                    for (Object element : imageTextAdapter.items) {
                        ARalmeTix candidate = (ARalmeTix) element;
                        // Trace: for items [depth chart, A, B default, C default] the depth chart
                        // is skipped, A is taken as the first candidate, then B and C replace it,
                        // ending on C. With several default charts the last one wins, and with no
                        // default chart the first non-depth one stays.
                        if (candidate.getRalmetixTypeId() != ARalmeTixConfigType.DEPTH && (candidate.getDefaultScreen() || aRalmeTix == null)) {
                            aRalmeTix = candidate;
                        }
                    }
                    if (aRalmeTix != null) {
                        AWellDetails aWellDetails = (AWellDetails) aWellDataFragment.getWellInfoViewModel().detailsLive.getValue();
                        // When details have not loaded yet, a fresh AWellDetails from the
                        // constructor call below is used so that a navigation title can still be
                        // read.
                        if (aWellDetails == null) {
                            aWellDetails = new AWellDetails(null, null, 0, null, null, null, null, null, null, null, null, 0, 0.0, null, null, false, null, 0, null, null, null, null, null, null, null, null, 67108863, null);
                        }
                        // The chart's own master well id is sent, together with its id and name as
                        // subtitle, the current navigation title as label, and the alert timestamp
                        // unchanged.
                        int masterWellId = aRalmeTix.getMasterWellId();
                        String id = aRalmeTix.getId();
                        String navigationTitle = aWellDetails.getNavigationTitle();
                        String name = aRalmeTix.getName();
                        Intrinsics.checkNotNullParameter(id, "ralmeTixId");
                        Intrinsics.checkNotNullParameter(navigationTitle, "label");
                        Intrinsics.checkNotNullParameter(name, "subTitle");
                        NavController navController = FragmentKt.findNavController(aWellDataFragment);
                        Bundle bundle = new Bundle();
                        bundle.putInt("wellId", masterWellId);
                        bundle.putString("ralmeTixId", id);
                        bundle.putString("label", navigationTitle);
                        bundle.putString("subTitle", name);
                        bundle.putString("alertTimeStamp", alertTimeStamp);
                        navController.navigate(2131362319, bundle, null);
                    }
                    // Reached only when no non-depth chart exists, an empty adapter included; the
                    // user then sees a dialog instead of being navigated.
                    if (aRalmeTix == null) {
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(aWellDataFragment.requireContext(), com.belvilin.rigvision.R.style.RoundShapeTheme);
                        alertDialogBuilder.setTitle(com.belvilin.rigvision.R.string.alert_charts_unavailable);
                        alertDialogBuilder.setMessage(com.belvilin.rigvision.R.string.alert_charts_empty_title);
                        alertDialogBuilder.setPositiveButton(2132017445, new DismissDialogClickListener(6));
                        alertDialogBuilder.show();
                    }
                    // Runs whether or not navigation happened. postValue may be called from any
                    // thread, while setValue on alertAckLive must run on the main thread.
                    aWellDataFragment.getWellInfoViewModel().chartsLoadingLive.postValue(Boolean.FALSE);
                    ((AEmsAlertViewModel) aWellDataFragment.emsAlertViewModelLazy.getValue()).alertAckLive.setValue(Boolean.TRUE);
                }
                break;
            }
            default: {
                if (Intrinsics.areEqual((Object) (Boolean) obj, (Object) true)) {
                    ImageTextAdapter imageTextAdapter = this.adapter;
                    FragmentStripChartsLayoutBinding fragmentStripChartsLayoutBinding = this.binding;
                    // Same refresh as kind 0, but from the text-screens view model and into
                    // statusText2; no navigation or acknowledgement follows.
                    ArrayList value = (ArrayList) ((ATextScreensViewModel) this.fragment.textScreensViewModelLazy.getValue()).processedTexts.getValue();
                    if (value != null) {
                        imageTextAdapter.items = value;
                        imageTextAdapter.notifyDataSetChanged();
                    }
                    fragmentStripChartsLayoutBinding.statusText2.setText(this.fragment.getString(com.belvilin.rigvision.R.string.screens_count, Integer.valueOf(imageTextAdapter.items.size())));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
