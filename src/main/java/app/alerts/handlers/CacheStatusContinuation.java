/*
 * Keeps the state of a suspended AWellDataCacheViewModel.fetchMaxDepth call and, on resume, calls
 * it again with false and itself so it continues from its saved label.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.time.Duration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheStatusContinuation extends ContinuationImpl {

    public Object          result;
    public int             label;
    public AWellDataCacheViewModel cache;

    public final AWellDataCacheViewModel model;

    public CacheStatusContinuation(AWellDataCacheViewModel model, Continuation cont) {
       super(cont);
       this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this as a resume, so fetchMaxDepth reuses this object instead of
        // wrapping a new one.
        label |= Integer.MIN_VALUE;
        AWellDataCacheViewModel cache = this.model;
        Duration days = AWellDataCacheViewModel.DAY_DURATION;
        return cache.fetchMaxDepth(false, this);
    }
}
