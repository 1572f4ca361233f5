package app.color;

import top.defaults.colorpicker.ColorObserver;

/** The colour picker library's ColorObserver under a made-up name: onColor is onColorChanged. */
public interface ColorChangeListener extends ColorObserver {
    void onColorChanged(int color, boolean fromUser, boolean shouldPropagate);

    @Override
    default void onColor(int color, boolean fromUser, boolean shouldPropagate) {
        onColorChanged(color, fromUser, shouldPropagate);
    }
}
