/*
 * Gathers the depth buckets that cover two depth ranges and passes each one to
 * bucketQueue.moveToTop. It collects from rightRange's lower bound up to leftRange's lower bound,
 * then from leftRange's upper bound up to rightRange's upper bound, and finally leftRange itself,
 * so leftRange's own buckets are handed over last. create and invoke build a fresh instance for
 * each run and ignore the scope argument.
 */
package app.alerts.handlers;

import android.util.Range;

import com.belvilin.rigvision.data.domain.ADepthBucket;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.time.Duration;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheRangeLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Range<Double> leftRange;
    public final Range<Double> rightRange;

    public final AWellDataCacheViewModel model;

    public CacheRangeLoadJob(AWellDataCacheViewModel model, Range<Double> leftRange, Range<Double> rightRange, Continuation cont) {
       super(2, cont);

       this.model = model;
       this.leftRange = leftRange;
       this.rightRange = rightRange;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new CacheRangeLoadJob(this.model,leftRange,rightRange,cont); }
    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((CacheRangeLoadJob)create(scope,(Continuation)cont)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object $return) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with; no suspension point follows, so the
        // body completes in a single pass.
        ResultKt.throwOnFailure($return);
        ArrayList<ADepthBucket> collect;

        AWellDataCacheViewModel cache = this.model;
        Duration duration = AWellDataCacheViewModel.DAY_DURATION;

        collect = new ArrayList<>(100);

        // the gaps on both sides of the new range first, then the range itself
        cache.collectDepthBuckets(
                collect,
                this.rightRange.getLower(),
                this.leftRange.getLower());
        // With rightRange [0, 1000] and leftRange [200, 500], the three calls cover 0–200, then
        // 500–1000, then 200–500.
        cache.collectDepthBuckets(
                collect,
                this.leftRange.getUpper(),
                this.rightRange.getUpper());
        cache.collectDepthBuckets(
                collect,
                this.leftRange.getLower(),
                this.leftRange.getUpper());

        // Unlike TimeRangeLoadJob, this job does not clear the queue before pushing.
        for (ADepthBucket bucket : collect)
            cache.bucketQueue.moveToTop(bucket);

        return Unit.INSTANCE;
    }
}
