package databinding;

import android.view.View;
import android.widget.ProgressBar;

import app.databinding.RalmeTixBinding3;

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

/** The fragment_strip_chart binding as the strip chart screen holds it: the chart view as ralmeTix. */
public abstract class StripChartBinding extends RalmeTixBinding3 {
    public final ARalmeTixView ralmeTix;

    public StripChartBinding(Object bindingComponent, View root, ProgressBar progressBar, ARalmeTixView ralmeTixView) {
        super(bindingComponent, root, progressBar, ralmeTixView);
        this.ralmeTix = ralmeTixView;
    }
}
