/*
 * Zero-argument function run once by ARalmeTixConfigType's lazy holder, returning the shared
 * $serializer singleton.
 */
package com.belvilin.rigvision.data;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;

final class ARalmeTixConfigTypeCachedSerializer extends Lambda implements Function0 {

    public static final ARalmeTixConfigTypeCachedSerializer INSTANCE = new ARalmeTixConfigTypeCachedSerializer();

    public ARalmeTixConfigTypeCachedSerializer() {
        // Zero is the arity passed to the Lambda base.
        super(0);
    }

    @Override
    public final KSerializer invoke() {
        return ARalmeTixConfigType.$serializer.INSTANCE;
    }
}
