package ralmetix;

import android.view.View;

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixLabelView;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler;

import app.ralmetix.RalmeTixTrackView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * First pass of the track layout over the visible tracks: measures each track's label area at the
 * track width and keeps the tallest one, capped at maxLabelAreaSize, in labelAreaSize, and the
 * largest number of labels in one track in labelCount.
 */
public final class CompaniesBindingBase implements Function2<Integer, View, Unit> {
    public final ARalmeTixTrackRecycler recycler;
    public final int widthSpec;
    public final int heightSpec;
    public final int maxLabelAreaSize;
    public final Ref.IntRef labelAreaSize;
    public final Ref.IntRef labelCount;

    public CompaniesBindingBase(ARalmeTixTrackRecycler recycler, int widthSpec, int heightSpec, int maxLabelAreaSize, Ref.IntRef labelAreaSize, Ref.IntRef labelCount) {
        this.recycler = recycler;
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
        this.maxLabelAreaSize = maxLabelAreaSize;
        this.labelAreaSize = labelAreaSize;
        this.labelCount = labelCount;
    }

    @Override
    public Unit invoke(Integer position, View view) {
        RalmeTixTrackView trackView = (RalmeTixTrackView) view;
        View labelArea = trackView.binding.linearLayout;
        labelArea.measure(this.widthSpec, this.heightSpec);
        this.labelAreaSize.element = Math.max(this.labelAreaSize.element, Math.min(labelArea.getMeasuredHeight(), this.maxLabelAreaSize));
        int labels = 0;
        for (int i = 0; i < trackView.binding.linearLayout.getChildCount(); i++) {
            // Spacers that pad a shorter track are not counted.
            if (trackView.binding.linearLayout.getChildAt(i) instanceof ARalmeTixLabelView) {
                labels++;
            }
        }
        this.labelCount.element = Math.max(this.labelCount.element, labels);
        return Unit.INSTANCE;
    }
}
