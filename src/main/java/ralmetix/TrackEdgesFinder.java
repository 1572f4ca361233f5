package ralmetix;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Last pass of the track layout: records the first and the last position of the tracks that are
 * fully visible. Positions arrive in ascending order, and -1 in first means none seen yet.
 */
public final class TrackEdgesFinder implements Function2<Integer, View, Unit> {
    public final Ref.IntRef first;
    public final Ref.IntRef last;

    public TrackEdgesFinder(Ref.IntRef first, Ref.IntRef last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Unit invoke(Integer position, View view) {
        if (this.first.element == -1) {
            this.first.element = position;
        }
        this.last.element = position;
        return Unit.INSTANCE;
    }
}
