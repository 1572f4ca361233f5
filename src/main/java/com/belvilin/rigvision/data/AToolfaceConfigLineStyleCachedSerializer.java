/*
 * Zero-argument function that AToolfaceConfigLineStyle's lazy holder runs on first access. It
 * returns the shared $serializer singleton.
 */
package com.belvilin.rigvision.data;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;

final class AToolfaceConfigLineStyleCachedSerializer extends Lambda implements Function0 {

    public static final AToolfaceConfigLineStyleCachedSerializer INSTANCE = new AToolfaceConfigLineStyleCachedSerializer();

    public AToolfaceConfigLineStyleCachedSerializer() {
        // Zero is the arity passed to the Lambda base.
        super(0);
    }

    @Override
    public final KSerializer invoke() {
        return AToolfaceConfigLineStyle.$serializer.INSTANCE;
    }
}
