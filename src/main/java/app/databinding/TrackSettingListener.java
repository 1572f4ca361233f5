package app.databinding;

import app.binding.BindingAdapters;
import app.binding.WidgetBindingAdapters;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;

import androidx.databinding.InverseBindingListener;

/**
 * Works on the same binding as TrackPropertyListener: caseId 0 sets the grid colour, 1 the log
 * minimum, and any other value the scale.
 */
public final class TrackSettingListener implements InverseBindingListener {
    public final int caseId;
    public final RalmeTixConfigBinding3 binding;

    public TrackSettingListener(RalmeTixConfigBinding3 binding, int caseId) {
        this.caseId = caseId;
        this.binding = binding;
    }


    @Override
    @SuppressWarnings("unchecked")
    public final void onChange() {
        ARalmeTixConfigTrackViewModel viewModel;
        double point;
        String color;
        String scale;

        switch(this.caseId) {
            case 0: {
                color = WidgetBindingAdapters.getColor(binding.gridColorPicker);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    LiveData currentTrack = viewModel.currentTrack;
                    if (currentTrack != null) {
                        ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) currentTrack.getValue();
                        if (track != null) {
                            track.setGridColor(color);
                        }
                    }
                }
                return;
            }
            case 1: {
                // The value is read from the view first, then dropped if the view model,
                // currentTrack or its value is null.
                point = BindingAdapters.getDouble(binding.logMinimumInput);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    LiveData currentTrack = viewModel.currentTrack;
                    if (currentTrack != null) {
                        ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) currentTrack.getValue();
                        if (track != null) {
                            track.setLogMinimum(point);
                        }
                    }
                }
                return;
            }
            default: {
                // Unlike the other cases, the scale goes to the view model's scaleName rather than
                // onto the track. Only the text of the selected item is stored.
                AdapterView spinner = binding.scaleSpinner;
                String scaleValue = spinner.getSelectedItem().toString();
                scale = scaleValue;
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData scaleName = viewModel.scaleName;
                    if (scaleName != null) {
                        scaleName.setValue(scale);
                    }
                }
                return;
            }
        }
    }
}
