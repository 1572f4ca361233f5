package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResultCallback extends R0.f_2 {
    public final N3.l_2 callback;

    /**
     * The callback receives every authentication result unchanged.
     */
    public AuthResultCallback(N3.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void O(p.p_2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.callback.f(result);
    }
}
