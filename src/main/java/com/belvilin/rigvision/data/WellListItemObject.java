package com.belvilin.rigvision.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WellListItemObject {

    public /* synthetic */ WellListItemObject(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Private, so subclasses must go through the marker-taking constructor.
     */
    private WellListItemObject() {
    }
}
