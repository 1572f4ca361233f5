package app.ui.handlers;

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel;

/**
 * The host of the well screens (AMainWellActivity) watches the selected well's data cache and
 * details through these. The fragment component also carries this type, as the wells screen's
 * injector; it watches nothing, hence the empty defaults.
 */
public interface WellSelectionHandler {
    /** Watches the well data cache's state (the cleared-cache prompt). */
    default void observeWellDataCache(AWellDataCacheViewModel wellDataCacheViewModel) {
    }

    /** Watches the selected well's details and opens its data cache when the well or its status changes. */
    default void observeWellInfo(AWellDataCacheViewModel wellDataCacheViewModel, AWellInfoViewModel wellInfoViewModel) {
    }
}
