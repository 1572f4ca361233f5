/*
 * Item callbacks on the well data screen that open a detail screen: classId 0 takes an ARalmeTix
 * item, and any other value takes an ATextScreen item. Both build an argument bundle from the item
 * and from the navigation title of the current well details. The bundle is passed with
 * R.id.navigateToRalmeTixManual or R.id.navigateToTextScreen to the controller obtained from the
 * fragment.
 */
package app.ui.handlers;

import android.os.Bundle;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ATextScreen;
import com.belvilin.rigvision.data.AWellDetails;
import com.belvilin.rigvision.ui.AWellDataFragment;

import app.adapter.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class WellDataNavigationHandler implements ItemCallback {
    public final int classId;
    public final AWellDataFragment fragment;

    public WellDataNavigationHandler(AWellDataFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // app.adapter.ItemCallback
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                AWellDataFragment aWellDataFragment = this.fragment;
                Intrinsics.checkNotNullParameter(aWellDataFragment, "this$0");
                ARalmeTix aRalmeTix = (ARalmeTix) obj;
                Intrinsics.checkNotNullParameter(aRalmeTix, "it");
                AWellDetails aWellDetails = (AWellDetails) aWellDataFragment.getWellInfoViewModel().wellDetailsLive.d();
                // When wellDetailsLive holds no value, a new AWellDetails built from null, zero
                // and false arguments is used, so getNavigationTitle can still be called.
                if (aWellDetails == null) {
                    aWellDetails = new AWellDetails(null, null, 0, null, null, null, null, null, null, null, null, 0, 0.0d, null, null, false, null, 0, null, null, null, null, null, null, null, null, 67108863, null);
                }
                // The well id comes from the ARalmeTix item itself, not from the well details.
                int masterWellId = aRalmeTix.getMasterWellId();
                String id = aRalmeTix.getId();
                String navigationTitle = aWellDetails.getNavigationTitle();
                String name = aRalmeTix.getName();
                // These checks throw on a null id, title or subtitle before any bundle is built or
                // any destination is requested.
                Intrinsics.checkNotNullParameter(id, "ralmeTixId");
                Intrinsics.checkNotNullParameter(navigationTitle, "label");
                Intrinsics.checkNotNullParameter(name, "subTitle");
                o0.H_2 navController = R0.f_2.v(aWellDataFragment);
                Bundle bundle = new Bundle();
                // The bundle keys must match the argument names of the navigateToRalmeTixManual
                // destination.
                bundle.putInt("wellId", masterWellId);
                bundle.putString("ralmeTixId", id);
                bundle.putString("label", navigationTitle);
                bundle.putString("subTitle", name);
                // alertTimeStamp is put in every bundle from this path, with an empty value.
                bundle.putString("alertTimeStamp", "");
                navController.m(R.id.navigateToRalmeTixManual, bundle, null);
                break;
            default:
                AWellDataFragment aWellDataFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(aWellDataFragment2, "this$0");
                ATextScreen aTextScreen = (ATextScreen) obj;
                Intrinsics.checkNotNullParameter(aTextScreen, "it");
                AWellDetails aWellDetails2 = (AWellDetails) aWellDataFragment2.getWellInfoViewModel().wellDetailsLive.d();
                if (aWellDetails2 == null) {
                    aWellDetails2 = new AWellDetails(null, null, 0, null, null, null, null, null, null, null, null, 0, 0.0d, null, null, false, null, 0, null, null, null, null, null, null, null, null, 67108863, null);
                }
                // The text screen id is an int, so only the title and subtitle are checked for
                // null. This bundle carries textScreenId, label and subTitle, with no well id.
                int id2 = aTextScreen.getId();
                String navigationTitle2 = aWellDetails2.getNavigationTitle();
                String name2 = aTextScreen.getName();
                Intrinsics.checkNotNullParameter(navigationTitle2, "label");
                Intrinsics.checkNotNullParameter(name2, "subTitle");
                o0.H_2 navController2 = R0.f_2.v(aWellDataFragment2);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("textScreenId", id2);
                bundle2.putString("label", navigationTitle2);
                bundle2.putString("subTitle", name2);
                navController2.m(R.id.navigateToTextScreen, bundle2, null);
                break;
        }
    }
}
