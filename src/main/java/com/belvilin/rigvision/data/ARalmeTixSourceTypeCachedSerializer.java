/*
 * Zero-argument function run by ARalmeTixSourceType's lazy holder on first serializer request,
 * returning the shared $serializer singleton.
 */
package com.belvilin.rigvision.data;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;

final class ARalmeTixSourceTypeCachedSerializer extends Lambda implements Function0 {

    public static final ARalmeTixSourceTypeCachedSerializer INSTANCE = new ARalmeTixSourceTypeCachedSerializer();

    public ARalmeTixSourceTypeCachedSerializer() {
        // Zero is the arity passed to the Lambda base.
        super(0);
    }

    @Override
    public final KSerializer invoke() {
        return ARalmeTixSourceType.$serializer.INSTANCE;
    }
}
