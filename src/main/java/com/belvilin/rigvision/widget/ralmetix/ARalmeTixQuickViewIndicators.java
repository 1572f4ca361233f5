/*
 * A ConstraintLayout that keeps its indicator views in a map keyed by string. It also keeps one
 * pixel size, read from a dimension resource when the view is constructed.
 */
package com.belvilin.rigvision.widget.ralmetix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

public final class ARalmeTixQuickViewIndicators extends ConstraintLayout {

    /**
     * LinkedHashMap keeps insertion order, so iterating it visits indicators in the order they
     * were added. The map starts empty.
     */
    public final LinkedHashMap<String, View> indicators;
    public final int indicatorSize;

    public ARalmeTixQuickViewIndicators(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        // The last argument is the widget's default style resource.
        super(context, attrs, 0, 2132083026);
        this.indicators = new LinkedHashMap<>();
        // getDimensionPixelSize rounds the dimension to whole pixels once, so later configuration
        // changes are not reflected.
        this.indicatorSize = this.getResources().getDimensionPixelSize(2131166013);
    }
}
