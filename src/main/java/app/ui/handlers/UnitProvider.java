/*
 * A zero-argument function that always returns Unit.INSTANCE; the shared INSTANCE is built with
 * arity 0 for Lambda.
 */
package app.ui.handlers;

import app.core.Unit;
import app.functions.Function0;
import app.jvm.Lambda;

public final class UnitProvider extends Lambda implements Function0 {
    public static final UnitProvider INSTANCE = new UnitProvider(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitProvider(int i) {
        super(i);
    }
}
