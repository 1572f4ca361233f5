/*
 * Gathers the time buckets that cover two time ranges and makes them the whole contents of
 * bucketQueue. It collects from timeRangeB's lower end up to timeRangeA's lower end, then from A's
 * upper end up to B's upper end, and finally A itself. It then clears the queue and pushes the
 * buckets in that order. create and invoke build a fresh instance for each run.
 */
package app.alerts.handlers;

import android.util.Range;

import com.belvilin.rigvision.data.domain.ATimeBucket;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import app.alerts.state.BucketStack;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TimeRangeLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Range<OffsetDateTime> timeRangeA;
    public final Range<OffsetDateTime> timeRangeB;

    public final AWellDataCacheViewModel model;

    public TimeRangeLoadJob(AWellDataCacheViewModel model, Range<OffsetDateTime> timeRangeA, Range<OffsetDateTime> timeRangeB, Continuation cont) {
       super(2, cont);

       this.model = model;
       this.timeRangeA = timeRangeA;
       this.timeRangeB = timeRangeB;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new TimeRangeLoadJob(this.model,timeRangeA,timeRangeB,cont); }
    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((TimeRangeLoadJob)create(scope,(Continuation)cont)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object $return) {
        CoroutineSingletons unit = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($return);
        ArrayList<ATimeBucket> collect;

        AWellDataCacheViewModel cache = this.model;
        Duration duration = AWellDataCacheViewModel.DAY_DURATION;

        // 100 is only the initial capacity; the list grows as needed.
        collect = new ArrayList<>(100);

        // the gaps on both sides of the new range first, then the range itself
        cache.collectTimeBuckets(
                collect,
                this.timeRangeB.getLower(),
                this.timeRangeA.getLower());
        // With B spanning 0h to 24h and A spanning 6h to 12h, the three calls cover 0h–6h, then
        // 12h–24h, then 6h–12h.
        cache.collectTimeBuckets(
                collect,
                this.timeRangeA.getUpper(),
                this.timeRangeB.getUpper());
        cache.collectTimeBuckets(
                collect,
                this.timeRangeA.getLower(),
                this.timeRangeA.getUpper());

        BucketStack bucketQueue = cache.bucketQueue;
        // Clearing first drops anything queued earlier, so only this run's buckets remain, with
        // A's own buckets pushed last.
        bucketQueue.clear();

        for (ATimeBucket bucket : collect)
            bucketQueue.moveToTop(bucket);

        return Unit.INSTANCE;
    }
}
