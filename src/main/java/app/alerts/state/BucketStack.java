package app.alerts.state;

import com.belvilin.rigvision.data.domain.ACacheBucket;

import app.databinding.ViewCallbacks;

import java.util.Stack;

public final class BucketStack extends Stack {
    public E3.i_2 context;
    public Y3.v_2 scope;
    public ViewCallbacks loader;
    public AppBackgroundHolder dispatcher;
    public int pendingCount;
    public boolean dirty;
    public static final int ZERO = 0;

    /**
     * Keeps at most one copy of the bucket by removing its first occurrence before pushing.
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
        Y3.v_2 currentScope = this.scope;
        // With no scope set, pushing only changes the stack, and no sync is started.
        if (currentScope != null) {
            // start the sync coroutine in the scope after each push
            Y3.x_2.n(currentScope, context, 0, new CacheSyncLoop(this, null), 2);
        }
        return obj;
    }
}
