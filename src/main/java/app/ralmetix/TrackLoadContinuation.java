/*
 * Carries the state of RalmeTixLoader.getTrackRanges across a suspension: the cache, pending and
 * label objects, a range, and the low, high and sorted track sets. When resumed, it stores the
 * result in input and calls getTrackRanges again with this object.
 */
package app.ralmetix;

import kotlin.coroutines.Continuation;

import android.util.Range;

import java.util.SortedSet;
import java.util.TreeSet;

public final class TrackLoadContinuation extends G3.c_2 {
    public RalmeTixLoader viewModel;
    public Object cache;
    public Object pending;
    public Object labels;
    public Range range;
    public TreeSet lowTrack;
    public TreeSet highTrack;
    public SortedSet sortedTrack;
    public Object input;
    public int stateFlags;
    /**
     * The loader passed to the constructor is kept here. viewModel is a separate field that the
     * constructor leaves null.
     */
    public final RalmeTixLoader owner;

    public TrackLoadContinuation(RalmeTixLoader viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object j(Object result) {
        this.input = result;
        // The sign bit marks a resumed call.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.getTrackRanges(this);
    }
}
