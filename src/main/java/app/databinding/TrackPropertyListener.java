/*
 * Writes one edited value from the track form back to the view model's current track. Each call to
 * j() reads the input chosen by caseId, then follows binding.viewModel, its currentTrack and the
 * track that holds, and calls the matching setter. A null anywhere on that path ends the call with
 * nothing written.
 */
package app.databinding;

import androidx.lifecycle.I;

import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;

import W.e_2;

/**
 * One class serves three inputs of RalmeTixConfigBinding3, chosen by caseId: 0 is the background
 * colour, 1 the log maximum, and any other value the track name.
 */
public class TrackPropertyListener implements e_2 {
    /**
     * Fixed at construction, so one instance always serves the same input.
     */
    public final int caseId;
    public final RalmeTixConfigBinding3 binding;

    @Override
    public final void j() {
        double value;
        String color;
        ARalmeTixConfigTrackViewModel viewModel;

        // Each case reads its view before checking the view model, so the input is read even when
        // nothing can be written.
        switch(this.caseId) {
            case 0: {
                color = bindingadapters.BindingAdapters.getColorString(binding.backgroundColorPicker);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    I currentTrack = viewModel.currentTrack;
                    if (currentTrack != null) {
                        // The held value is cast to ARalmeTixConfigTrack, so it must be of that
                        // type or the cast fails.
                        ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) currentTrack.d();
                        if (track != null) {
                            // Changes the ARalmeTixConfigTrack held by currentTrack in place; no
                            // new value is set on currentTrack.
                            track.setBackgroundColor(color);
                        }
                    }
                }
                return;
            }
            case 1: {
                // The number comes from layoutIds.BindingAdapters.getDouble on logMaximumInput and
                // goes to setLogMaximum unchanged.
                value = layoutIds.BindingAdapters.getDouble(binding.logMaximumInput);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    I currentTrack = viewModel.currentTrack;
                    if (currentTrack != null) {
                        ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) currentTrack.d();
                        if (track != null) {
                            // As in case 0, this changes the held track in place.
                            track.setLogMaximum(value);
                        }
                    }
                }
                return;
            }
            // Every caseId other than 0 and 1 lands here, so 2, 7 or -1 all update the track name.
            default: {
                // nameInput is passed through I0.z_2.y, and the result goes to setName.
                String str = I0.z_2.y(binding.nameInput);
                ARalmeTixConfigTrackViewModel viewModel2 = binding.viewModel;
                if (viewModel2 != null) {
                    I currentTrack = viewModel2.currentTrack;
                    if (currentTrack != null) {
                        ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) currentTrack.d();
                        if (track != null) {
                            track.setName(str);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * The binding is stored as given; j() reads its fields on every call, so it must not be null.
     */
    public TrackPropertyListener(RalmeTixConfigBinding3 binding, int caseId) {
        this.caseId = caseId;
        this.binding = binding;
    }
}
