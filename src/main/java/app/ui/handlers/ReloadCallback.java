/*
 * Result receiver passed to evaluateJavascript by ChartsDataLambda (mode 0) and
 * ChartsValueCallback (mode 1); the mode value is the only state it holds.
 */
package app.ui.handlers;

import android.webkit.ValueCallback;

public final class ReloadCallback implements ValueCallback {
    public final int mode;

    public ReloadCallback(int i) {
        this.mode = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int i = this.mode;
        String str = (String) obj;
        switch (i) {
            case 0:
                break;
            default:
                int i2 = ChartsWebViewClient.DEFAULT_MODE;
                break;
        }
    }
}
