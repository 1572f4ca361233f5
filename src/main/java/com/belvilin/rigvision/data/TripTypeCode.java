/*
 * Three trip-type constants with no fields or serializer; getEntries returns them as a read-only
 * list built once.
 */
package com.belvilin.rigvision.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripTypeCode {

    Stroke,
    Tank,
    Continuous;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
