/*
 * Creates a new Gson with default settings; AConverters reads it through a Lazy field, so it is
 * built on first use and then reused.
 */
package com.belvilin.rigvision.data.local;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;

final class AConverters$gson$2 extends Lambda implements Function0 {
    public static final AConverters$gson$2 INSTANCE = new AConverters$gson$2();

    public AConverters$gson$2() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new Gson();
    }
}
