package ranges;

/** kotlin.ranges.IntProgression under a made-up name. */
public class IntProgression extends kotlin.ranges.IntProgression {
    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
