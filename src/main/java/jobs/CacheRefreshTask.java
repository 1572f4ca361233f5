package jobs;

import com.belvilin.rigvision.data.domain.ATimeBucket;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

/**
 * The well data cache's periodic work, run on the view model's scheduled executor. Kind 0 is the
 * realtime poll (every 3 s): the well's realtime bucket, made once, goes to the top of the bucket
 * queue, which fetches the data after the well's latest time. Kind 1 is parameter caching (every
 * 20 s): the well's parameters are loaded again (reloadData).
 */
public final class CacheRefreshTask implements Runnable {
    public final AWellDataCacheViewModel model;
    public final int kind;
    private ATimeBucket realtimeBucket;

    public CacheRefreshTask(AWellDataCacheViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            if (this.realtimeBucket == null) {
                this.realtimeBucket = ATimeBucket.realtime(java.time.OffsetDateTime.MIN);
            }
            this.model.bucketQueue.moveToTop(this.realtimeBucket);
        } else {
            this.model.reloadData(false);
        }
    }
}
