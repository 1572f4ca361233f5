package math;

/**
 * Arithmetic helper the first commit calls but does not define (an outlined sequence): lerp(to,
 * from, fraction, base) is base + fraction * (to - from), one step of a linear interpolation.
 */
public final class MathInterpolation {
    private MathInterpolation() {
    }

    public static float lerp(float to, float from, float fraction, float base) {
        return base + fraction * (to - from);
    }
}
