package com.belvilin.rigvision.data.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.belvilin.rigvision.data.local.ABucketStatus;

/**
 * Base for cached buckets, holding a realtime flag and a load status. Both can change after
 * construction.
 */
public abstract class ACacheBucket {
    private boolean realtime;
    private ABucketStatus status;

    private ACacheBucket(boolean realtime, ABucketStatus status) {
        this.realtime = realtime;
        this.status = status;
    }

    /**
     * The marker argument is unused; it only selects this overload for subclasses.
     */
    public ACacheBucket(boolean realtime, ABucketStatus status, DefaultConstructorMarker marker) {
        this(realtime, status);
    }

    public boolean getRealtime() {
        return this.realtime;
    }

    public ABucketStatus getStatus() {
        return this.status;
    }

    public void setRealtime(boolean realtime) {
        this.realtime = realtime;
    }

    public void setStatus(ABucketStatus status) {
        Intrinsics.g(status, "<set-?>");
        this.status = status;
    }
}
