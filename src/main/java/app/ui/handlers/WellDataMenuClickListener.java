/*
 * Click handler for the well-data fragment's menu entries, where kind selects the action. Most
 * kinds read the current well details from the well-info view model, or a fresh AWellDetails when
 * none have loaded. They then navigate with a Bundle holding the view model's well id plus a label
 * and, for some entries, a subtitle or the well's name, number and rig. Kinds 7 and 8 instead show
 * a dialog for creating a chart or a text screen. Each click either navigates once or shows one
 * dialog.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.belvilin.rigvision.data.AWellDetails;
import com.belvilin.rigvision.ui.AWellDataFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WellDataMenuClickListener implements View.OnClickListener {
    /**
     * 0 to 9 pick specific entries; any other value falls to the default branch, which navigates
     * with the well id and label.
     */
    public final int kind;
    public final AWellDataFragment fragment;

    public WellDataMenuClickListener(AWellDataFragment aWellDataFragment, int i) {
        this.kind = i;
        this.fragment = aWellDataFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch returns right after its single action, so one click never triggers two
        // navigations.
        switch (this.kind) {
            case 0: {
                AWellDataFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // detailsLive may still be empty; the fallback object lets getNavigationTitle be
                // called without a null check, and the title then comes from that object's own
                // defaults.
                AWellDetails aWellDetails = (AWellDetails) fragment.getWellInfoViewModel().detailsLive.getValue();
                if (aWellDetails == null) {
                    aWellDetails = new AWellDetails(null, null, 0, null, null, null, null, null, null, null, null, 0, 0.0, null, null, false, null, 0, null, null, null, null, null, null, null, null, 67108863, null);
                }
                // The well id is read from the view model rather than from the details, so the
                // real id is sent even while details have not loaded.
                int wellId = fragment.getWellInfoViewModel().wellId;
                String navigationTitle = aWellDetails.getNavigationTitle();
                // This check throws if the title is null, so navigation only happens with a
                // non-null label.
                Intrinsics.checkNotNullParameter(navigationTitle, "label");
                NavController navController = FragmentKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("wellId", wellId);
                bundle.putString("label", navigationTitle);
                // The destination id is the only difference between kinds 0, 1 and 9 and the
                // default branch; all four send the same wellId and label pair.
                navController.navigate(2131362322, bundle, null);
                return;
            }
            case 1: {
                AWellDataFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AWellDetails aWellDetails = (AWellDetails) fragment.getWellInfoViewModel().detailsLive.getValue();
                if (aWellDetails == null) {
                    aWellDetails = new AWellDetails(null, null, 0, null, null, null, null, null, null, null, null, 0, 0.0, null, null, false, null, 0, null, null, null, null, null, null, null, null, 67108863, null);
                }
                int wellId = fragment.getWellInfoViewModel().wellId;
                String navigationTitle = aWellDetails.getNavigationTitle();
                Intrinsics.checkNotNullParameter(navigationTitle, "label");
                NavController navController = FragmentKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("wellId", wellId);
                bundle.putString("label", navigationTitle);
                navController.navigate(2131362321, bundle, null);
                return;
            }
            case 2: {
                AWellDataFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AWellDetails aWellDetails = (AWellDetails) fragment.getWellInfoViewModel().detailsLive.getValue();
                if (aWellDetails == null) {
                    aWellDetails = new AWellDetails(null, null, 0, null, null, null, null, null, null, null, null, 0, 0.0, null, null, false, null, 0, null, null, null, null, null, null, null, null, 67108863, null);
                }
                int wellId = fragment.getWellInfoViewModel().wellId;
                String navigationTitle = aWellDetails.getNavigationTitle();
                // Kinds 2, 3, 5 and 6 add a subTitle taken from a string resource (strip_charts,
                // text_screens, tubing and drill_string) beside the label; getString results are
                // checked for null before use.
                String string = fragment.getString(com.belvilin.rigvision.R.string.strip_charts);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Intrinsics.checkNotNullParameter(navigationTitle, "label");
                NavController navController = FragmentKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("wellId", wellId);
                bundle.putString("label", navigationTitle);
                bundle.putString("subTitle", string);
                // The bundle holds three keys: wellId as int, and label and subTitle as strings.
                navController.navigate(2131361876, bundle, null);
                return;
            }
            case 3: {
                AWellDataFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AWellDetails aWellDetails = (AWellDetails) fragment.getWellInfoViewModel().detailsLive.getValue();
                if (aWellDetails == null) {
                    aWellDetails = new AWellDetails(null, null, 0, null, null, null, null, null, null, null, null, 0, 0.0, null, null, false, null, 0, null, null, null, null, null, null, null, null, 67108863, null);
                }
                int wellId = fragment.getWellInfoViewModel().wellId;
                String navigationTitle = aWellDetails.getNavigationTitle();
                String string = fragment.getString(com.belvilin.rigvision.R.string.text_screens);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Intrinsics.checkNotNullParameter(navigationTitle, "label");
                NavController navController = FragmentKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("wellId", wellId);
                bundle.putString("label", navigationTitle);
                bundle.putString("subTitle", string);
                // Same three keys as kind 2; only the subtitle resource and the destination
                // differ.
                navController.navigate(2131361875, bundle, null);
                return;
            }
            case 4: {
                AWellDataFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AWellDetails aWellDetails = (AWellDetails) fragment.getWellInfoViewModel().detailsLive.getValue();
                if (aWellDetails == null) {
                    aWellDetails = new AWellDetails(null, null, 0, null, null, null, null, null, null, null, null, 0, 0.0, null, null, false, null, 0, null, null, null, null, null, null, null, null, 67108863, null);
                }
                int wellId = fragment.getWellInfoViewModel().wellId;
                // Kind 4 sends no label: it passes the well's name, number and rig name, and each
                // must be non-null or the checks below throw before navigating.
                String wellName = aWellDetails.getWellName();
                String wellNumber = aWellDetails.getWellNumber();
                String rigName = aWellDetails.getRigName();
                Intrinsics.checkNotNullParameter(wellName, "wellName");
                Intrinsics.checkNotNullParameter(wellNumber, "wellNumber");
                Intrinsics.checkNotNullParameter(rigName, "rigName");
                NavController navController = FragmentKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("wellId", wellId);
                bundle.putString("wellName", wellName);
                bundle.putString("wellNumber", wellNumber);
                bundle.putString("rigName", rigName);
                // With no details loaded, the three strings come from the fallback object, so
                // whether this navigation succeeds depends on that object's defaults being
                // non-null.
                navController.navigate(2131361872, bundle, null);
                return;
            }
            case 5: {
                AWellDataFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AWellDetails aWellDetails = (AWellDetails) fragment.getWellInfoViewModel().detailsLive.getValue();
                if (aWellDetails == null) {
                    aWellDetails = new AWellDetails(null, null, 0, null, null, null, null, null, null, null, null, 0, 0.0, null, null, false, null, 0, null, null, null, null, null, null, null, null, 67108863, null);
                }
                // Here the NavController is looked up before the bundle is built; this order
                // changes nothing about what is sent.
                NavController navController = FragmentKt.findNavController(fragment);
                int wellId = fragment.getWellInfoViewModel().wellId;
                String navigationTitle = aWellDetails.getNavigationTitle();
                String string = fragment.getString(com.belvilin.rigvision.R.string.tubing);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Intrinsics.checkNotNullParameter(navigationTitle, "label");
                Bundle bundle = new Bundle();
                bundle.putInt("wellId", wellId);
                bundle.putString("label", navigationTitle);
                bundle.putString("subTitle", string);
                // Kinds 5 and 6 differ only in the subtitle resource and the destination.
                navController.navigate(2131361873, bundle, null);
                return;
            }
            case 6: {
                AWellDataFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AWellDetails aWellDetails = (AWellDetails) fragment.getWellInfoViewModel().detailsLive.getValue();
                if (aWellDetails == null) {
                    aWellDetails = new AWellDetails(null, null, 0, null, null, null, null, null, null, null, null, 0, 0.0, null, null, false, null, 0, null, null, null, null, null, null, null, null, 67108863, null);
                }
                NavController navController = FragmentKt.findNavController(fragment);
                int wellId = fragment.getWellInfoViewModel().wellId;
                String navigationTitle = aWellDetails.getNavigationTitle();
                String string = fragment.getString(com.belvilin.rigvision.R.string.drill_string);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Intrinsics.checkNotNullParameter(navigationTitle, "label");
                Bundle bundle = new Bundle();
                bundle.putInt("wellId", wellId);
                bundle.putString("label", navigationTitle);
                bundle.putString("subTitle", string);
                navController.navigate(2131361871, bundle, null);
                return;
            }
            case 7: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 7 needs no well data and shows StripChartsDialogFragment under the tag
                // ACreateRalmeTixFragment on the activity's support fragment manager;
                // requireActivity throws if the fragment is not attached.
                new StripChartsDialogFragment().show(fragment.requireActivity().getSupportFragmentManager(), "ACreateRalmeTixFragment");
                return;
            }
            case 8: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 8 mirrors kind 7 for TextScreenBottomSheet under the tag
                // ACreateTextScreenFragment, with the same attachment requirement.
                new TextScreenBottomSheet().show(fragment.requireActivity().getSupportFragmentManager(), "ACreateTextScreenFragment");
                return;
            }
            case 9: {
                AWellDataFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 9 and the default branch repeat the details fallback and label check of
                // kind 0 and differ from it only in the destination.
                AWellDetails aWellDetails = (AWellDetails) fragment.getWellInfoViewModel().detailsLive.getValue();
                if (aWellDetails == null) {
                    aWellDetails = new AWellDetails(null, null, 0, null, null, null, null, null, null, null, null, 0, 0.0, null, null, false, null, 0, null, null, null, null, null, null, null, null, 67108863, null);
                }
                int wellId = fragment.getWellInfoViewModel().wellId;
                String navigationTitle = aWellDetails.getNavigationTitle();
                Intrinsics.checkNotNullParameter(navigationTitle, "label");
                NavController navController = FragmentKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("wellId", wellId);
                bundle.putString("label", navigationTitle);
                navController.navigate(2131362318, bundle, null);
                return;
            }
            default: {
                AWellDataFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AWellDetails aWellDetails = (AWellDetails) fragment.getWellInfoViewModel().detailsLive.getValue();
                if (aWellDetails == null) {
                    aWellDetails = new AWellDetails(null, null, 0, null, null, null, null, null, null, null, null, 0, 0.0, null, null, false, null, 0, null, null, null, null, null, null, null, null, 67108863, null);
                }
                // Reached for every kind outside 0 to 9, so an unexpected kind still navigates
                // rather than doing nothing.
                int wellId = fragment.getWellInfoViewModel().wellId;
                String navigationTitle = aWellDetails.getNavigationTitle();
                Intrinsics.checkNotNullParameter(navigationTitle, "label");
                NavController navController = FragmentKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("wellId", wellId);
                bundle.putString("label", navigationTitle);
                navController.navigate(2131362320, bundle, null);
                return;
            }
        }
    }
}
