package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.alerts.state.RalmeTixConfigs;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;
import com.belvilin.rigvision.ui.ARalmeTixConfigSelectFragment;

/**
 * The "add track" button of the track list: opens the track editor for a new track, the index just
 * past the chart's tracks (which the editor's view model takes as a new track). kind only tells the
 * call sites apart.
 */
public final class DefaultTrackClickListener implements View.OnClickListener {
    public final ARalmeTixConfigSelectFragment fragment;
    public final int kind;

    public DefaultTrackClickListener(ARalmeTixConfigSelectFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ARalmeTixConfig config = RalmeTixConfigs.configOf((ARalmeTix) ((ARalmeTixViewModel) fragment.ralmeTixViewModel$delegate.getValue()).ralmeTix.getValue());
        Bundle bundle = new Bundle();
        bundle.putInt("trackIndex", config.getTracks().size());
        bundle.putBoolean("returnToChart", false);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_ARalmeTixConfigSelectFragment_to_ARalmeTixConfigTrackEditFragment, bundle);
    }
}
