package callback;

import android.view.View;

import com.google.android.material.datepicker.C_2;

/** The generated OnClickListener.Listener (C_2.Listener) under a made-up name, with its member under the called name handleCallback. */
public interface ClickHandler extends C_2.Listener {
    /** _internalCallbackOnClick */
    void handleCallback(int sourceId);

    @Override
    default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        handleCallback(sourceId);
    }
}
