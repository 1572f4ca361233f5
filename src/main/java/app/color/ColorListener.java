package app.color;

import android.graphics.Color;

/**
 * Turns the colour strings of strip chart configs ("#RRGGBB", "#AARRGGBB" or a colour name) into
 * colour ints.
 */
public final class ColorListener {
    private ColorListener() {
    }

    /**
     * A config leaves the colours it does not set empty (the default config leaves all of its note
     * and bottom colours empty); such a string, or any other one Color.parseColor cannot read
     * (it throws StringIndexOutOfBoundsException for an empty one), gives Color.TRANSPARENT.
     */
    public static int toColorInt(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            return Color.TRANSPARENT;
        }
    }
}
