/*
 * Zero-argument function that the orientation enum's lazy holder runs on first access. It returns
 * the shared $serializer singleton instead of building a new one.
 */
package com.belvilin.rigvision.data;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;

final class ARalmeTixConfigOrientationCachedSerializer extends Lambda implements Function0 {

    public static final ARalmeTixConfigOrientationCachedSerializer INSTANCE = new ARalmeTixConfigOrientationCachedSerializer();

    public ARalmeTixConfigOrientationCachedSerializer() {
        // super(0) declares this function's arity as zero parameters.
        super(0);
    }

    @Override
    public final KSerializer invoke() {
        return ARalmeTixConfigOrientation.$serializer.INSTANCE;
    }
}
