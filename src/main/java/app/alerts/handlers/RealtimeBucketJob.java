/*
 * Makes sure the view model's time-bucket list holds a realtime bucket, then moves that bucket to
 * the top of bucketQueue. Holding the cache's monitor, it launches a RealtimeStampBlock on the IO
 * dispatcher in the view model scope and shares an ObjectRef with it for the realtime time. Then,
 * holding the list's own monitor, it reuses the first bucket flagged realtime or creates and
 * appends a new one. The queue is updated only after both locks are released, and create and
 * invoke give each run its own instance.
 */
package app.alerts.handlers;

import androidx.lifecycle.ViewModelKt;

import com.belvilin.rigvision.data.domain.ATimeBucket;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RealtimeBucketJob extends SuspendLambda implements Function2 {

    public final AWellDataCacheViewModel model;

    public RealtimeBucketJob(AWellDataCacheViewModel model, Continuation cont) {
        super(2, cont);

        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new RealtimeBucketJob(this.model,cont); }
    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((RealtimeBucketJob)create(scope,(Continuation)cont)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object $return) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure the coroutine was resumed with, before any work starts.
        ResultKt.throwOnFailure($return);
        ATimeBucket bucket;

        AWellDataCacheViewModel cache = this.model;
        Duration duration = AWellDataCacheViewModel.DAY_DURATION;

        synchronized (cache) {
            // Shared with the launched block; whatever time it holds when the search below finds
            // no realtime bucket becomes the new bucket's time.
            Ref.ObjectRef<OffsetDateTime> realtime = new Ref.ObjectRef<>();
            CoroutineScope scope = ViewModelKt.getViewModelScope(cache);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new RealtimeStampBlock(realtime, cache, null));
            ArrayList<ATimeBucket> timeBuckets = cache.timeBuckets;
            // Locking the list turns the search and the add into one step for any other code that
            // also locks timeBuckets, so such code cannot change the list in between.
            synchronized (timeBuckets) {
                // reuse the existing realtime bucket, or create one
                Iterator iterator = cache.timeBuckets.iterator();
                Object  element = null;
                while (true) {
                    if (!iterator.hasNext())
                         break;
                    Object next = iterator.next();
                    ATimeBucket it = (ATimeBucket) next;
                    if (it.getRealtime()) {
                        element = next;
                        break;
                    }
                }
                bucket = (ATimeBucket) element;
                if ((bucket == null)) {
                    ATimeBucket.Companion companion = ATimeBucket.Companion;
                    OffsetDateTime at = realtime.element;
                    // The launched block runs on another thread, so the ref can still be empty at
                    // this point.
                    if ((at == null))
                        at = OffsetDateTime.MIN;

                    bucket = companion.realtime(at);
                    cache.timeBuckets.add(bucket);
                }
            }
        }

        // Runs outside both locks; bucket is either the one the search found or the one just
        // added.
        this.model.bucketQueue.moveToTop(bucket);
        return Unit.INSTANCE;
    }
}
