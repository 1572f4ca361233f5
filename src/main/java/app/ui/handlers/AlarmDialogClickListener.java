/*
 * Handles clicks for the two buttons in BoxesFragment's sheet. Mode 0 only closes the sheet. Any
 * other mode copies the low and high alarm values from the fragment's view model into its config,
 * then closes. The values are written only when low does not exceed high; otherwise the sheet
 * still closes and the config is left as it was.
 */
package app.ui.handlers;

import android.view.View;

import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmDialogClickListener implements View.OnClickListener {
    /**
     * Set by BoxesFragment: 0 for incrementButton and 1 for decrementButton. Every value other
     * than 0 takes the default branch.
     */
    public final int mode;
    public final BoxesFragment owner;

    public AlarmDialogClickListener(BoxesFragment boxesFragment, int mode) {
        this.mode = mode;
        this.owner = boxesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                r1.f_2 dialogFragment = this.owner;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            default:
                BoxesFragment boxesFragment = this.owner;
                Intrinsics.checkNotNullParameter(boxesFragment, "this$0");
                ABoxesCellViewModel viewModel = (ABoxesCellViewModel) boxesFragment.viewModelDelegate.getValue();
                Number lowValue = (Double) viewModel.alarmLowLive.d();
                // A null alarm value counts as 0.0. With low unset and high at 5.0, the pair 0.0
                // and 5.0 passes the check and is written.
                double low = (lowValue != null ? lowValue : Double.valueOf(0.0d)).doubleValue();
                Number highValue = (Double) viewModel.alarmHighLive.d();
                double high = (highValue != null ? highValue : Double.valueOf(0.0d)).doubleValue();
                androidx.lifecycle.K_2 configLive = viewModel.configLive;
                if (low <= high) {
                    ATextScreenConfig config = (ATextScreenConfig) configLive.d();
                    if (config != null) {
                        config.setAlarmLow(low);
                    }
                    ATextScreenConfig updatedConfig = (ATextScreenConfig) configLive.d();
                    if (updatedConfig != null) {
                        updatedConfig.setAlarmHigh(high);
                    }
                    configLive.k(configLive.d());
                }
                boxesFragment.dismiss();
                return;
        }
    }
}
