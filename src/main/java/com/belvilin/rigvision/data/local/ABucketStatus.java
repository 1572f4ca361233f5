package com.belvilin.rigvision.data.local;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Stored by constant name in depth_bucket.status, so renaming a constant makes existing rows fail
 * to load.
 */
public enum ABucketStatus {
    PENDING,
    RETRIEVING,
    CACHING,
    CACHED;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
