package databinding;

import android.view.View;
import android.widget.ProgressBar;

import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

/**
 * The fragment_strip_chart binding's state that the screen sets by hand: the view model, the dirty
 * flags, and a public rebind request. RalmeTixBinding4 binds from these.
 */
public abstract class StripChartBindingImpl extends StripChartBinding {
    public ARalmeTixViewModel viewModel;
    public long dirtyFlags;

    public StripChartBindingImpl(Object bindingComponent, View root, ProgressBar progressBar, ARalmeTixView ralmeTixView) {
        super(bindingComponent, root, progressBar, ralmeTixView);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
