/*
 * Holds the saved state of a suspended AWellDataCacheViewModel.cacheDepthBucket call and, when
 * resumed, hands itself back to that method so it continues from its recorded label.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.data.domain.ADepthBucket;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.time.Duration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheDepthContinuation extends ContinuationImpl {

    public Object          result;
    public int             label;
    public AWellDataCacheViewModel cache;

    /**
     * These fields carry the callee's locals from the point where it suspends to the point where
     * it resumes.
     */
    public AWellData       well;
    public ADepthBucket    bucket;
    public int             index;

    public Object          depthList;
    public double          depth;

    public final AWellDataCacheViewModel model;

    public CacheDepthContinuation(AWellDataCacheViewModel model, Continuation cont) {
        super(cont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // By Kotlin's coroutine convention, the sign bit tells the callee this object is being
        // resumed, so it reuses it instead of wrapping a new one.
        label |= Integer.MIN_VALUE;
        AWellDataCacheViewModel cache = this.model;
        Duration days = AWellDataCacheViewModel.DAY_DURATION;
        return cache.cacheDepthBucket(null,null, this);
    }
}
