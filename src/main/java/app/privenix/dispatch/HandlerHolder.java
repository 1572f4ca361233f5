package app.privenix.dispatch;

import android.os.Handler;

/**
 * kotlinx.coroutines.android's HandlerContext under a made-up name (the library class is
 * internal): handler is the Handler it dispatches to.
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
