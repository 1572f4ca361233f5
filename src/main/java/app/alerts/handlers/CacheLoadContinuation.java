/*
 * Keeps the state of a suspended AWellDataCacheViewModel.fetchRealtimeData call and, on resume,
 * calls it again with itself so it carries on where it suspended.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.time.Duration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLoadContinuation extends ContinuationImpl {

    public Object          result;
    public int             label;
    public AWellDataCacheViewModel cache;

    public final AWellDataCacheViewModel model;

    public CacheLoadContinuation(AWellDataCacheViewModel model, Continuation cont) {
        super(cont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flagging the label's sign bit is how the callee tells a resume apart from a fresh call,
        // so it reuses this object.
        label |= Integer.MIN_VALUE;
        AWellDataCacheViewModel cache = this.model;
        Duration days = AWellDataCacheViewModel.DAY_DURATION;
        return cache.fetchRealtimeData(0, null, null, this);
    }
}
