/*
 * Declares suspending access to time bucket records: reading the buckets between from and to,
 * reading all of them, reading the one for a given time, inserting or updating arrays of buckets,
 * and deleting them all.
 */
package com.belvilin.rigvision.data.local;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ALocalTimeBucketDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object get(long from, long to, Continuation<? super List<ALocalTimeBucket>> continuation);

    Object getAll(Continuation<? super List<ALocalTimeBucket>> continuation);

    Object getStatus(long time, Continuation<? super ALocalTimeBucket> continuation);

    Object insert(ALocalTimeBucket[] buckets, Continuation<? super Unit> continuation);

    Object update(ALocalTimeBucket[] buckets, Continuation<? super Unit> continuation);
}
