package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AuthResultCallback extends R0.f_2 {
    public final Function1 callback;

    /**
     * The callback receives every authentication result unchanged.
     */
    public AuthResultCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void O(p.p_2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.callback.f(result);
    }
}
