package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.ARalmeTixConfigSelectFragment;

/**
 * The "add track" button of the track list: opens the track editor for a new track (trackIndex -1,
 * which the editor's view model takes as a new track). kind only tells the call sites apart.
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
        Bundle bundle = new Bundle();
        bundle.putInt("trackIndex", -1);
        bundle.putBoolean("returnToChart", false);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_ARalmeTixConfigSelectFragment_to_ARalmeTixConfigTrackEditFragment, bundle);
    }
}
