/*
 * Acts as a one-argument function for the config edit screen, with the mode choosing what it
 * receives. In mode 0 it receives a SaveStatus; any other mode receives the back-press callback.
 * Both paths share the fragment's configApplied flag, its view models and the NavController. A
 * SAVING status raises the flag. The next non-SAVING status lowers it, and if that status is a
 * completed save, the chart buckets are cleared and two destinations are popped before the status
 * is reset to NONE. On back press, the edited config and type are compared with the chart's own;
 * if nothing changed the screen closes at once, otherwise the user is asked to confirm.
 */
package app.ui.handlers;

import androidx.lifecycle.LiveData;

import androidx.activity.OnBackPressedCallback;
import app.alerts.handlers.SaveStatus;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.data.ARalmeTixConfigType;
import com.belvilin.rigvision.ui.ARalmeTixConfigEditFragment;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel;
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;
import dialog.MaterialAlertDialogBuilder;
import functions.Function1;
import internal.Intrinsics;
import internal.Lambda;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class RalmeTixConfigLambda extends Lambda implements Function1 {
    // 0: reacts to the save status, otherwise handles the back press
    public final int mode;
    public final ARalmeTixConfigEditFragment fragment;
    public final NavController navigator;

    public RalmeTixConfigLambda(ARalmeTixConfigEditFragment fragment, NavController navigator, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        ARalmeTixConfig config;
        switch (this.mode) {
            case 0:
                SaveStatus saveStatus = (SaveStatus) obj;
                SaveStatus saveStatus2 = SaveStatus.SAVING;
                ARalmeTixConfigEditFragment aRalmeTixConfigEditFragment = this.fragment;
                // A non-SAVING status that arrives while the flag is down changes nothing, so only
                // a status that follows a SAVING one seen here can close the screen.
                if (saveStatus2 == saveStatus) {
                    aRalmeTixConfigEditFragment.configApplied = true;
                } else if (aRalmeTixConfigEditFragment.configApplied) {
                    aRalmeTixConfigEditFragment.configApplied = false;
                    if (SaveStatus.SAVED_WITH_RELOAD == saveStatus || SaveStatus.SAVED_WITHOUT_RELOAD == saveStatus) {
                        ((ARalmeTixViewModel) aRalmeTixConfigEditFragment.chartViewModel.getValue()).clearBuckets();
                        NavController navController = this.navigator;
                        // Two entries are popped, removing this editor and the destination below
                        // it. Any other status that ends a save keeps the user on this screen.
                        navController.popBackStack();
                        navController.popBackStack();
                    }
                    // Resetting the status to NONE stops the same completed status from being
                    // handled twice. If NONE comes back through here, the lowered flag makes it a
                    // no-op.
                    aRalmeTixConfigEditFragment.getConfigViewModel().scaleState.setValue(SaveStatus.NONE);
                }
                return Unit.INSTANCE;
            default:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                ARalmeTixConfigEditFragment aRalmeTixConfigEditFragment2 = this.fragment;
                ARalmeTixConfigViewModel asRalmeTixConfigViewModel = aRalmeTixConfigEditFragment2.getConfigViewModel();
                Object value = asRalmeTixConfigViewModel.configState.getValue();
                LiveData chartState = asRalmeTixConfigViewModel.chartState;
                // With no chart loaded, the reference config is null, so an edited config that is
                // also null counts as unchanged.
                ARalmeTix aRalmeTix = (ARalmeTix) chartState.getValue();
                ARalmeTixConfigType type = null;
                if (aRalmeTix != null) {
                    config = aRalmeTix.getConfig();
                } else {
                    config = null;
                }
                NavController navigator = this.navigator;
                // leave without asking when nothing was changed
                if (Intrinsics.areEqual(value, config)) {
                    Object value2 = asRalmeTixConfigViewModel.typeState.getValue();
                    ARalmeTix aRalmeTix2 = (ARalmeTix) chartState.getValue();
                    if (aRalmeTix2 != null) {
                        ARalmeTixConfig config2 = aRalmeTix2.getConfig();
                        if (config2 != null) {
                            type = config2.getType();
                        }
                    }
                    // Compares by reference, and two nulls count as equal. Only when both the
                    // config and the type match does the screen leave without a prompt.
                    if (value2 == type) {
                        navigator.popBackStack();
                        return Unit.INSTANCE;
                    }
                }
                // Any difference in config or type leads here. The positive button is handled by
                // DialogClickListener with the fragment, and the negative button by
                // DialogPopBackListener with the navigator.
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(aRalmeTixConfigEditFragment2.requireContext(), R.style.FloatingDialogTheme);
                materialAlertDialogBuilder.setTitle(R.string.warning_title);
                materialAlertDialogBuilder.setMessage(R.string.unsaved_data_message);
                materialAlertDialogBuilder.setPositiveButton(R.string.dialog_positive_button, new DialogClickListener(aRalmeTixConfigEditFragment2, 1));
                materialAlertDialogBuilder.setNegativeButton(R.string.dialog_negative_button, new DialogPopBackListener(navigator, 1));
                materialAlertDialogBuilder.show();
                return Unit.INSTANCE;
        }
    }
}
