/*
 * Maps animation progress through a table of evenly spaced sample values. It passes the two
 * samples around the input and the position between them to MathInterpolation.lerp.
 */
package app.animation;

import android.view.animation.Interpolator;

import math.MathInterpolation;

/**
 * Базовый класс для интерполяторов, просчитывающих свои данные на основе таблицы значений.
 */
public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values; with five values, step is 0.25.
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // The clamp keeps index+1 inside the table. Example with five values: input 0.6 gives
        // index 2 and progress (0.6-0.5)/0.25 = 0.4.
        int index = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float progressInSegment = (input - index * step) / step;

        return MathInterpolation.lerp(
                values[index + 1],
                values[index],
                progressInSegment,
                values[index]);
    }
}
