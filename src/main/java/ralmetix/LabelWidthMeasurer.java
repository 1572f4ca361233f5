package ralmetix;

import android.view.View;

import app.ralmetix.RalmeTixTrackView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Second pass of the track layout: gives every visible track the same number of label rows, so
 * that the labels of neighbouring tracks line up.
 */
public final class LabelWidthMeasurer implements Function2<Integer, View, Unit> {
    public final Ref.IntRef labelCount;

    public LabelWidthMeasurer(Ref.IntRef labelCount) {
        this.labelCount = labelCount;
    }

    @Override
    public Unit invoke(Integer position, View view) {
        ((RalmeTixTrackView) view).setLabelCount(this.labelCount.element);
        return Unit.INSTANCE;
    }
}
