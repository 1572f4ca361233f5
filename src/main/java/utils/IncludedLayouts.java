package utils;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * androidx.navigation.NavArgsLazy (navArgs()) under a made-up name; the first argument is the
 * number of the merged class it stood in and takes no part.
 */
public final class IncludedLayouts<Args extends NavArgs> implements Lazy<Args> {
    private final NavArgsLazy<Args> lazy;

    public IncludedLayouts(int id, KClass<Args> navArgsClass, Function0 argumentProducer) {
        this.lazy = new NavArgsLazy<Args>(navArgsClass, argumentProducer);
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
