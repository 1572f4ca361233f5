/*
 * Extends Kotlin's IntProgression, so a start, inclusive end and step can be passed straight
 * through.
 */
package ranges;

import kotlin.ranges.IntProgression;

/** kotlin.ranges.IntProgression under a made-up name. */
public class IntStepRange extends IntProgression {
    public IntStepRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
