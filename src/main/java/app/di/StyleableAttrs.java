package app.di;

import com.belvilin.rigvision.R;

/** The strip chart views' R.styleable arrays under made-up names. */
public final class StyleableAttrs {
    /** R.styleable.ARalmeTixView */
    public static final int[] labelView = R.styleable.ARalmeTixView;
    /** R.styleable.ARalmeTixView */
    public static final int[] ralmeTixTrackGraphView = R.styleable.ARalmeTixView;

    private StyleableAttrs() {
    }
}
