/*
 * Keeps a stack of cache buckets in which moveToTop re-adds a bucket at the top rather than adding
 * it twice. Each push hands this stack to the cache sync loop, but only once a coroutine scope has
 * been assigned.
 */
package app.alerts.state;

import com.belvilin.rigvision.data.domain.ACacheBucket;

import java.util.Stack;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class BucketStack extends Stack {
    public CoroutineContext dispatcher;
    public CoroutineScope scope;
    public BucketLoader loader;
    public AppBackgroundHolder backgroundService;
    public int pendingCount;
    public boolean dirty;
    public static final int ZERO = 0;

    /**
     * An existing equal entry is removed before pushing, so a bucket added only through this
     * method appears once; an absent bucket is simply pushed.
     */
    public final void moveToTop(ACacheBucket bucket) {
        if (contains(bucket)) {
            remove(bucket);
        }
        push(bucket);
    }

    @Override
    public final Object push(Object item) {
        Object obj;
        obj = super.push(item);
        CoroutineScope currentScope = this.scope;
        // With no scope yet, the item is still stored but no sync work starts for it.
        if (currentScope != null) {
            // start the sync coroutine in the scope after each push
            Y3.x_2.n(currentScope, dispatcher, 0, (scope, continuation) -> CacheSyncLoopKt.cacheSyncLoop(this, continuation), 2);
        }
        return obj;
    }
}
