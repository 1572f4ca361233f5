package app.databinding;

import app.binding.BindingAdapters;
import app.binding.WidgetBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;

import androidx.databinding.InverseBindingListener;

/**
 * One class serves three inputs of RalmeTixConfigBinding3, chosen by caseId: 0 is the background
 * colour, 1 the log maximum, and any other value the track name.
 */
public final class TrackPropertyListener implements InverseBindingListener {
    public final int caseId;
    public final RalmeTixConfigBinding3 binding;

    @Override
    public final void onChange() {
        double value;
        String color;
        ARalmeTixConfigTrackViewModel viewModel;

        // Each case reads the view first. If viewModel, currentTrack or its value is null, the
        // read value is dropped and nothing is written.
        switch(this.caseId) {
            case 0: {
                color = WidgetBindingAdapters.getColor(binding.backgroundColorPicker);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    LiveData currentTrack = viewModel.currentTrack;
                    if (currentTrack != null) {
                        ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) currentTrack.getValue();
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
                value = BindingAdapters.getDouble(binding.logMaximumInput);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    LiveData currentTrack = viewModel.currentTrack;
                    if (currentTrack != null) {
                        ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) currentTrack.getValue();
                        if (track != null) {
                            track.setLogMaximum(value);
                        }
                    }
                }
                return;
            }
            // Every caseId other than 0 and 1 lands here, so any new case must go above it.
            default: {
                String str = TextViewBindingAdapter.getTextString(binding.nameInput);
                ARalmeTixConfigTrackViewModel viewModel2 = binding.viewModel;
                if (viewModel2 != null) {
                    LiveData currentTrack = viewModel2.currentTrack;
                    if (currentTrack != null) {
                        ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) currentTrack.getValue();
                        if (track != null) {
                            track.setName(str);
                        }
                    }
                }
                return;
            }
        }
    }

    public TrackPropertyListener(RalmeTixConfigBinding3 binding, int caseId) {
        this.caseId = caseId;
        this.binding = binding;
    }
}
