/*
 * Holds the saved state of a suspended AWellDataCacheViewModel.cacheTimeBucket call and, when
 * resumed, passes itself back so the method picks up at its recorded label.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.data.domain.ATimeBucket;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.time.Duration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheTimeContinuation extends ContinuationImpl {

    public Object          result;
    public int             label;
    public AWellDataCacheViewModel cache;

    /**
     * well, bucket, index and key keep the callee's locals between suspending and resuming.
     */
    public AWellData       well;
    public ATimeBucket     bucket;
    public int             index;

    public Object          key;

    public final AWellDataCacheViewModel model;

    public CacheTimeContinuation(AWellDataCacheViewModel model, Continuation cont) {
        super(cont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // By Kotlin's convention, the sign bit tells cacheTimeBucket this is a resume, so it
        // reuses this continuation.
        label |= Integer.MIN_VALUE;
        AWellDataCacheViewModel cache = this.model;
        Duration days = AWellDataCacheViewModel.DAY_DURATION;
        return cache.cacheTimeBucket(null,this);
    }
}
