/*
 * Declares suspending access to depth_bucket rows: a range lookup, a key lookup, a full listing,
 * batch insert and update, and clearing the table, each completed through a Continuation.
 */
package com.belvilin.rigvision.data.local;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ALocalDepthBucketDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * The bounds are doubles while from_depth is read as a long; the implementation returns rows
     * with fromDepth <= from_depth < toDepth.
     */
    Object get(double fromDepth, double toDepth, Continuation<? super List<ALocalDepthBucket>> continuation);

    Object getAll(Continuation<? super List<ALocalDepthBucket>> continuation);

    Object getStatus(long fromDepth, Continuation<? super ALocalDepthBucket> continuation);

    Object insert(ALocalDepthBucket[] buckets, Continuation<? super Unit> continuation);

    Object update(ALocalDepthBucket[] buckets, Continuation<? super Unit> continuation);
}
