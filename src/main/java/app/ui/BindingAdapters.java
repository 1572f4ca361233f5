package app.ui;

import app.color.ColorListener;

/** App helpers the first commit calls under app.ui.BindingAdapters. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** A strip chart config colour string as a colour int: see ColorListener.toColorInt. */
    public static int toColorInt(String color) {
        return ColorListener.toColorInt(color);
    }
}
