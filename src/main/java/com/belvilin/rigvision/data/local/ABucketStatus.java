/*
 * Lists the four states a depth bucket can hold; the DAO stores each state by its exact name in
 * the status column.
 */
package com.belvilin.rigvision.data.local;

import kotlin.enums.EnumEntries;

import x4.d_2;

public enum ABucketStatus {
    PENDING,
    RETRIEVING,
    CACHING,
    CACHED;
    
    private static final EnumEntries $ENTRIES = d_2.p(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
