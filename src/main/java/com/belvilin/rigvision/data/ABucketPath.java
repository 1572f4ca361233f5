/*
 * Abstract base that holds a map from string keys to Android Path objects together with a record
 * count. Every public constructor funnels into the private two-argument one, and the protected
 * no-argument form starts subclasses with an empty LinkedHashMap and a count of 0.
 */
package com.belvilin.rigvision.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Path;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ABucketPath {

    /**
     * getPaths returns this same map, not a copy, so changes made through it change this object's
     * state; a LinkedHashMap keeps keys in insertion order.
     */
    private final Map<String, Path> paths;
    private int recordCount;

    public ABucketPath(Map map, int recordCount, DefaultConstructorMarker defaultConstructorMarker) {
        this(map, recordCount);
    }

    public final Map<String, Path> getPaths() {
        return this.paths;
    }

    public final int getRecordCount() {
        return this.recordCount;
    }

    public final void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    protected ABucketPath() {
        this(new LinkedHashMap<>(), 0);
    }

    /**
     * The only constructor that assigns fields; the others just choose the arguments and forward
     * here.
     */
    private ABucketPath(Map<String, Path> paths, int recordCount) {
        this.paths = paths;
        this.recordCount = recordCount;
    }

    // Bit 1 of the mask selects an empty map for paths, bit 2 selects 0 for recordCount.
    public ABucketPath(Map map, int recordCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new LinkedHashMap() : map, (mask & 2) != 0 ? 0 : recordCount, null);
    }
}
