package app.ui.handlers;

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel;

/**
 * Declares only members with a default, so implementing it adds no obligations.
 */
public interface WellSelectionHandler {
    /** A host that follows the selected well's data cache overrides this; by default nothing is observed. */
    default void observeWellDataCache(AWellDataCacheViewModel wellDataCacheViewModel) {
    }

    /** A host that follows the selected well's details overrides this; by default nothing is observed. */
    default void observeWellInfo(AWellDataCacheViewModel wellDataCacheViewModel, AWellInfoViewModel wellInfoViewModel) {
    }
}
