package app.callbacks;

import app.collections.ActionHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A screen's observer body by kind, under the name the wells filter sheet uses: it hands on to
 * ActionHandler with the same target and kind (23: once the applied filter starts a load, the
 * loading flag is cleared and the sheet closes).
 */
public final class FragmentObserverAction extends Lambda implements Function1 {
    public final ActionHandler handler;

    public FragmentObserverAction(Object target, int kind) {
        super(1);
        this.handler = new ActionHandler(target, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return handler.invoke(value);
    }
}
