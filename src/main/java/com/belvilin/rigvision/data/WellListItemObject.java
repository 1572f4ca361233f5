/*
 * Stateless abstract base; the marker constructor ignores its argument and forwards to the
 * protected one.
 */
package com.belvilin.rigvision.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WellListItemObject {

    public /* synthetic */ WellListItemObject(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    protected WellListItemObject() {
    }
}
