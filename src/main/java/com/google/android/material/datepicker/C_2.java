package com.google.android.material.datepicker;

import android.view.View;

/**
 * The data-binding compiler's generated callback OnClickListener (listener, sourceId) under its
 * shrunk name: a click on the view goes to the binding with the source id.
 */
public final class C_2 implements View.OnClickListener {
    /** The generated OnClickListener.Listener a binding implements. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    public final Listener mListener;
    public final int mSourceId;

    /** The third argument is the shrunk class's case; every caller passes 1, the click listener. */
    public C_2(Listener listener, int sourceId, int kind) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
