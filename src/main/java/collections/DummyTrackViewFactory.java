package collections;

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler;

import app.ralmetix.RalmeTixTrackView;

import kotlin.jvm.functions.Function0;

/**
 * Builds the track recycler's dummy track: a track view that is never attached, owned by the same
 * chart and sharing the recycler's label view pool. One class serves several lazy values, told
 * apart by kind; every kind builds the same view.
 */
public final class DummyTrackViewFactory implements Function0<RalmeTixTrackView> {
    public final ARalmeTixTrackRecycler recycler;
    public final int kind;

    public DummyTrackViewFactory(ARalmeTixTrackRecycler recycler, int kind) {
        this.recycler = recycler;
        this.kind = kind;
    }

    @Override
    public RalmeTixTrackView invoke() {
        RalmeTixTrackView trackView = new RalmeTixTrackView(this.recycler.getContext());
        trackView.setLabelViewPool(this.recycler.adapter.labelViewPool);
        trackView.setOwner(this.recycler.owner);
        return trackView;
    }
}
