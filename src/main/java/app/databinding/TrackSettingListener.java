/*
 * Writes one track setting from the form back to the view model. caseId 0 copies the grid colour
 * and 1 the log minimum into the current track in place; any other value sends the spinner's
 * selected scale to the view model's scaleName. Each path stops without writing when the view
 * model or the value it leads to is null.
 */
package app.databinding;

import android.widget.AdapterView;

import androidx.lifecycle.I;
import androidx.lifecycle.K_2;

import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;

import W.e_2;

public class TrackSettingListener implements e_2 {
    /**
     * Fixed per instance; the default branch covers every value other than 0 and 1.
     */
    public final int caseId;
    public final RalmeTixConfigBinding3 binding;

    public TrackSettingListener(RalmeTixConfigBinding3 binding, int caseId) {
        this.caseId = caseId;
        this.binding = binding;
    }


    @Override
    @SuppressWarnings("unchecked")
    public final void j() {
        ARalmeTixConfigTrackViewModel viewModel;
        double point;
        String color;
        String scale;

        switch(this.caseId) {
            case 0: {
                // Mirrors TrackPropertyListener's case 0, but reads gridColorPicker and calls
                // setGridColor.
                color = bindingadapters.BindingAdapters.getColorString(binding.gridColorPicker);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    I currentTrack = viewModel.currentTrack;
                    if (currentTrack != null) {
                        ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) currentTrack.d();
                        if (track != null) {
                            track.setGridColor(color);
                        }
                    }
                }
                return;
            }
            case 1: {
                point = layoutIds.BindingAdapters.getDouble(binding.logMinimumInput);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    I currentTrack = viewModel.currentTrack;
                    if (currentTrack != null) {
                        ARalmeTixConfigTrack track = (ARalmeTixConfigTrack) currentTrack.d();
                        if (track != null) {
                            track.setLogMinimum(point);
                        }
                    }
                }
                return;
            }
            default: {
                AdapterView spinner = binding.scaleSpinner;
                // getSelectedItem() must not be null here, since toString() is called on it
                // directly; with no selection the call stops with an exception.
                String scaleValue = spinner.getSelectedItem().toString();
                scale = scaleValue;
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    // Unlike the other cases, this one leaves the current track alone; the scale
                    // string goes to scaleName through its j method.
                    K_2 scaleName = viewModel.scaleName;
                    if (scaleName != null) {
                        scaleName.j(scale);
                    }
                }
                return;
            }
        }
    }
}
