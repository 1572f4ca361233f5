package helpers;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * androidx.navigation.NavArgsLazy (final) under a made-up name: each member hands on to one. kind
 * only tells the call sites apart.
 */
public final class ArgsLazy<Args extends NavArgs> implements kotlin.Lazy<Args> {
    public final int kind;
    private final NavArgsLazy<Args> lazy;

    public ArgsLazy(int kind, KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.kind = kind;
        this.lazy = new NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    @Override
    public Args getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
