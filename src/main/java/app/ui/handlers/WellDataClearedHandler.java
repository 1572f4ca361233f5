/*
 * Reacts to each data cache state passed to invoke and posts NONE back for both cleared states, so
 * each clear is acted on once. Only DATA_CLEARED also builds a dialog with a fixed title and
 * message and an OK button wired to DismissDialogClickListener.
 */
package app.ui.handlers;

import app.alerts.handlers.LoadState;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.AMainWellActivity;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observes the well data cache state: on DATA_CLEARED it resets the state to NONE
 * and shows a non-cancelable dialog; on DATA_CLEARED_NO_PROMPT it only resets the state.
 */
public final class WellDataClearedHandler extends Lambda implements Function1 {

    public final AWellDataCacheViewModel model;
    public final AMainWellActivity activity;
    /**
     * Both strings are fixed at construction and do not depend on the state.
     */
    public final int titleRes;
    public final int messageRes;

    public WellDataClearedHandler(AWellDataCacheViewModel aWellDataCacheViewModel, AMainWellActivity aMainWellActivity) {
        super(1);
        this.model = aWellDataCacheViewModel;
        this.activity = aMainWellActivity;
        this.titleRes = R.string.title_watch_well_errors;
        this.messageRes = R.string.statement_well_data_cache_cleared;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadState state = (LoadState) obj;
        LoadState cleared = LoadState.DATA_CLEARED;
        AWellDataCacheViewModel aWellDataCacheViewModel = this.model;
        // Any other state, NONE included, returns without posting, so the reset to NONE does not
        // trigger another reset.
        if (state == cleared) {
            // postValue applies the reset asynchronously on the main thread, so observers see NONE
            // after this call returns.
            aWellDataCacheViewModel.dataCacheState.postValue(LoadState.NONE);
            x1.b_2 builder = new x1.b_2(this.activity, R.style.AlertDialogTheme);
            builder.w(this.titleRes);
            builder.r(this.messageRes);
            builder.u(R.string.ok, new DismissDialogClickListener(3));
            ((g.b_2) builder.j).m = false;
            builder.q();
        } else if (state == LoadState.DATA_CLEARED_NO_PROMPT) {
            aWellDataCacheViewModel.dataCacheState.postValue(LoadState.NONE);
        }
        return Unit.INSTANCE;
    }
}
