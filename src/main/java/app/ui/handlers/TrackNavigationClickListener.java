/*
 * Opens the track edit screen for one track when its view is clicked. The Bundle carries
 * trackIndex as the stored value minus one, and returnToChart as false.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.ARalmeTixConfigSelectFragment;

import app.extensions.FragmentExtensions;
import app.jvm.Intrinsics;
import androidx.navigation.NavController;

public final class TrackNavigationClickListener implements View.OnClickListener {
    public final ARalmeTixConfigSelectFragment fragment;
    public final int trackIndex;

    public TrackNavigationClickListener(ARalmeTixConfigSelectFragment aRalmeTixConfigSelectFragment, int i) {
        this.fragment = aRalmeTixConfigSelectFragment;
        this.trackIndex = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARalmeTixConfigSelectFragment aRalmeTixConfigSelectFragment = this.fragment;
        Intrinsics.g(aRalmeTixConfigSelectFragment, "this$0");
        NavController navController = FragmentExtensions.navController(aRalmeTixConfigSelectFragment);
        // The stored value is reduced by one before navigation; for example, 3 is sent as
        // trackIndex 2.
        int index = this.trackIndex - 1;
        Bundle bundle = new Bundle();
        bundle.putInt("trackIndex", index);
        bundle.putBoolean("returnToChart", false);
        navController.navigate(R.id.action_ARalmeTixConfigSelectFragment_to_ARalmeTixConfigTrackEditFragment, bundle, null);
    }
}
