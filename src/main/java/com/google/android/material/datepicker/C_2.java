package com.google.android.material.datepicker;

import android.view.View;

import app.databinding.ClickHandler;

/**
 * The data-binding compiler's generated callback OnClickListener (listener, sourceId) under its
 * shrunk name: a click on the view goes to the binding with the source id (as app.databinding.ClickCallback).
 */
public final class C_2 implements View.OnClickListener {
    public final ClickHandler listener;
    public final int sourceId;

    /** The third argument is the shrunk class's case; every caller passes 1, the click listener. */
    public C_2(ClickHandler listener, int sourceId, int kind) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId);
    }
}
