/*
 * Returns the reflected Type for List<? extends Double>, taken from the TypeToken subclass;
 * AConverters gives it to Gson so that parsed arrays hold doubles.
 */
package com.belvilin.rigvision.data.local;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Type;

final class AConverters$typeOfT$2 extends Lambda implements Function0 {
    public static final AConverters$typeOfT$2 INSTANCE = new AConverters$typeOfT$2();

    public AConverters$typeOfT$2() {
        super(0);
    }

    @Override
    public final Type invoke() {
        return new AConverters$typeOfT$2$1().getType();
    }
}
