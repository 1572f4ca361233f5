/*
 * Holds the state of RalmeTixUpdateCollector.updateForDepthBucket while it is suspended, and when
 * resumed calls that method again with itself.
 */
package app.ralmetix;

import kotlin.coroutines.Continuation;

import com.belvilin.rigvision.data.domain.ADepthBucket;

public final class DepthBucketContinuation extends G3.c_2 {
    public RalmeTixUpdateCollector owner;
    public ADepthBucket bucket;
    public Object input;
    public int stateFlags;
    public final RalmeTixUpdateCollector repository;

    public DepthBucketContinuation(
        RalmeTixUpdateCollector repository,
        Continuation continuation
    ) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object j(Object result) {
        this.input = result;
        // Sets the sign bit before calling back in. null stands in for the bucket argument, so the
        // method gets its state from this object.
        this.stateFlags |= Integer.MIN_VALUE;
        return repository.updateForDepthBucket(null, this);
    }
}
