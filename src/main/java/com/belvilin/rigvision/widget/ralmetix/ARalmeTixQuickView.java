package com.belvilin.rigvision.widget.ralmetix;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Container for the strip chart quick view; its look comes from the default style resource.
 */
public final class ARalmeTixQuickView extends LinearLayout {

    /**
     * Only the XML-inflation constructor exists, so this view must be created from a layout.
     */
    public ARalmeTixQuickView(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        // The last argument is the widget's default style resource.
        super(context, attrs, 0, 2132083056);
    }
}
