/*
 * Keeps the state of a suspended AWellDataCacheViewModel.computeTimeRange call and re-enters that
 * method with itself when resumed.
 */
package app.alerts.handlers;

import android.util.Range;

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.time.Duration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheRangeContinuation extends ContinuationImpl {

    public Object          result;
    public int             label;
    public AWellDataCacheViewModel cache;

    /**
     * range and duration hold the callee's locals while it is suspended.
     */
    public Range           range;
    public Duration        duration;

    public final AWellDataCacheViewModel model;

    public CacheRangeContinuation(AWellDataCacheViewModel model, Continuation cont) {
       super(cont);
       this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit signals a resume, so computeTimeRange reuses this continuation.
        label |= Integer.MIN_VALUE;
        return model.computeTimeRange(null,null,this);
    }
}
