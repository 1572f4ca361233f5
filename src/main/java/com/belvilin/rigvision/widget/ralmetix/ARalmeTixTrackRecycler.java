/*
 * Shows track views with a custom layout manager, a binding adapter and a selection item
 * decoration, and snaps scrolling with a LinearSnapHelper. When a scroll comes to rest, or when
 * the height changes, updateTrackLayout measures the fully visible track children in several
 * passes. It then pushes a label area size and a track range to the owning ARalmeTixView. The
 * start of a drag is reported to that owner. Four collector coroutines are launched in the view's
 * lifecycle scope, and launched again whenever the scope or the owner differs from the last
 * launch.
 */
package com.belvilin.rigvision.widget.ralmetix;

import lazy.LazyValue;

import collections.DummyTrackViewFactory;

import ralmetix.CompaniesBindingBase;
import ralmetix.ComponentBinding;
import ralmetix.LabelWidthMeasurer;
import app.ralmetix.MaxLabelAreaSizeLoader;
import ralmetix.DepthRangeCollector;
import ralmetix.TimeRangeCollector;
import ralmetix.SelectionListener;
import app.ralmetix.RalmeTixCollector;
import app.ralmetix.RalmeTixTrackView;
import ralmetix.TrackEdgesFinder;
import ralmetix.TrackLayoutManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.IntRef;

import lazyutil.LazyKt;

import kotlin.ranges.IntRange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.StateFlow;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import coroutines.CoroutineScopes;

public final class ARalmeTixTrackRecycler extends RecyclerView {

    @NonNull
    public final ComponentBinding adapter;
    /**
     * Set through setOwner. updateTrackLayout and the dragging branch of onScrollStateChanged
     * dereference it directly, so it must be set before either can run.
     */
    public ARalmeTixView owner;
    @NonNull
    public final LazyValue dummyTrackView$delegate;
    @NonNull
    public final TrackLayoutManager layoutManager;
    @NonNull
    public final SelectionListener itemDecoration;
    public LifecycleCoroutineScope lifecycleScope;
    /**
     * Remember the scope and owner of the last collector launch, so startCollecting can skip
     * repeat calls that change neither one.
     */
    private LifecycleCoroutineScope collectingScope;
    private ARalmeTixView collectingOwner;

    public ARalmeTixTrackRecycler(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs, 0);
        TrackLayoutManager trackLayoutManager = new TrackLayoutManager(context, 0);
        trackLayoutManager.pendingState = -2;
        trackLayoutManager.pendingPosition = -1;
        this.layoutManager = trackLayoutManager;
        this.adapter = new ComponentBinding(this);
        SelectionListener selectionListener = new SelectionListener();
        selectionListener.selectedPosition = 0;
        this.itemDecoration = selectionListener;
        // The snap helper is attached last, after the layout manager and adapter are in place,
        // because a SnapHelper finds its snap targets through the layout manager.
        SnapHelper snapHelper = new LinearSnapHelper();
        this.dummyTrackView$delegate = LazyKt.lazy(new DummyTrackViewFactory(this, 8));
        this.setLayoutManager(this.layoutManager);
        this.setAdapter(this.adapter);
        this.addItemDecoration(this.itemDecoration);
        snapHelper.attachToRecyclerView(this);
    }

    private final RalmeTixTrackView getFDummyTrackView() {
        return (RalmeTixTrackView)this.dummyTrackView$delegate.getValue();
    }

    @Override
    public final void onScrollStateChanged(final int newState) {
        // 0 is SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING. Settling, state 2, falls through
        // to the plain return, so layout is refreshed only once scrolling stops.
        if(newState != 0) {
            if(newState != 1) {
                return;
            }
            ARalmeTixView owner2 = this.owner;
            owner2.onTrackDragStarted();
            return;
        }
        this.updateTrackLayout();
    }

    /**
     * Visits indices L0 through M0 inclusive, but only RalmeTixTrackView children lying fully
     * inside the parent's padded area. For example, a width of 500 with 10px padding on each side
     * accepts left >= 8 and right <= 492.
     */
    public final void forEachVisibleChild(Function2 action) {
        // With no visible items both positions are -1, so the loop runs once for -1.
        // findViewByPosition then returns null, and nothing is visited.
        LinearLayoutManager lmgr = this.layoutManager;
        for(int i = lmgr.findFirstVisibleItemPosition(), end = lmgr.findLastVisibleItemPosition(); i <= end; ++i) {
            View v = lmgr.findViewByPosition(i);
            if((v instanceof RalmeTixTrackView)) {
                // Children whose parent is not a View are skipped.
                View p = v.getParent() instanceof View ? (View)v.getParent() : null;
                if(p != null) {
                    // Only track views lying inside the parent's padded area (2px slack) are visited.
                    int startX = p.getPaddingLeft() - 2;
                    int startY = p.getPaddingTop() - 2;
                    int endX = p.getWidth() - p.getPaddingRight() + 2;
                    int endY = p.getHeight() - p.getPaddingBottom() + 2;
                    if(v.getLeft() >= startX && v.getTop() >= startY && v.getRight() <= endX && v.getBottom() <= endY) {
                        action.invoke(i, v);
                    }
                }
            }
            if(i == end) {
                return;
            }
        }
    }

    public static final RalmeTixTrackView dummyTrackOf(ARalmeTixTrackRecycler recycler) {
        return recycler.getFDummyTrackView();
    }

    public final void updateTrackLayout() {
        if(!this.isInEditMode() && this.isLaidOut()) {
            // For example, a height of 400 with 20px top and bottom padding gives 360; with a
            // percent value of 0.25 the label area cap is 90.
            float availableSize = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
            ARalmeTixView owner = this.owner;

            int maxLabelAreaSize = (int)(availableSize * (((Number) ((StateFlow)owner.getMaxLabelAreaSizePercent()).getValue()).floatValue()));
            // Children are measured at exactly the layout manager's track width, and with
            // unbounded height, so each reports its natural height.
            int ww = View.MeasureSpec.makeMeasureSpec(this.layoutManager.getTrackWidth(), MeasureSpec.EXACTLY);

            int wh = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            IntRef labelAreaSize = new IntRef();
            IntRef recyclerHeight = new IntRef();
            // The first pass gets both measure specs, the cap and two empty IntRefs, which it may
            // fill. The second pass reads the recyclerHeight that the first pass left behind.
            this.forEachVisibleChild(new CompaniesBindingBase(this,  ww, wh, maxLabelAreaSize, labelAreaSize, recyclerHeight));
            this.forEachVisibleChild(new LabelWidthMeasurer(recyclerHeight));
            int labelSize = labelAreaSize.element;
            // If no pass sets a label area size, the owner is left untouched and no track range is
            // computed.
            if(labelSize == 0) {
                return;
            }
            ARalmeTixView owner2 = this.owner;
            owner2.setLabelAreaSize(labelSize);
            IntRef minL = new IntRef();
            // Both edges start at -1, so if TrackEdgesFinder records nothing the owner receives
            // the range -1..-1.
            minL.element = -1;
            IntRef minR = new IntRef();
            minR.element = -1;
            this.forEachVisibleChild(new TrackEdgesFinder(minL, minR));
            ARalmeTixView owner3 = this.owner;
            owner3.setTrackRange(new IntRange(minL.element, minR.element));
        }
    }

    /**
     * A call launches a set of four collectors unless a set is already running for the same scope
     * and owner. Nothing is launched while no lifecycle
     * scope is held, for example before attach or after detach.
     */
    public final void startCollecting() {
        if(this.isInEditMode()) {
            return;
        }

        ARalmeTixView owner = this.owner;

        LifecycleCoroutineScope lifecycleScope = this.lifecycleScope;
        // For example, re-attaching under a new scope, or calling setOwner with a different owner,
        // launches a fresh set, while a repeat call with the same pair launches nothing. The owner
        // is not null-checked, so a launch can happen before setOwner.
        if(lifecycleScope != null && (lifecycleScope != this.collectingScope || owner != this.collectingOwner)) {
            this.collectingScope = lifecycleScope;
            this.collectingOwner = owner;
            CoroutineScopes.launch(lifecycleScope, null, 0, new TimeRangeCollector(owner, this, null), 3);
            CoroutineScopes.launch(lifecycleScope, null, 0, new DepthRangeCollector(owner, this, null), 3);
            CoroutineScopes.launch(lifecycleScope, null, 0, new MaxLabelAreaSizeLoader(owner, this, null), 3);
            CoroutineScopes.launch(lifecycleScope, null, 0, new RalmeTixCollector(owner, this, null), 3);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        LifecycleOwner viewOwner = i0_2.g(this);
        // A window with no lifecycle owner leaves the scope null, and startCollecting then returns
        // without launching.
        this.lifecycleScope = viewOwner != null ? i0_2.h(viewOwner) : null;
        this.startCollecting();
    }
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // collectingScope and collectingOwner are kept, so re-attaching with the same scope and
        // owner starts no second set of collectors.
        this.lifecycleScope = null;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Only height feeds the label area cap in updateTrackLayout, so width-only changes skip
        // the relayout.
        if(h != oldH) {
            this.updateTrackLayout();
        }
    }

    public void setOwner(@NonNull final ARalmeTixView owner) {
        this.owner = owner;
        this.startCollecting();
    }

    /**
     * Matches the idle scroll state that onScrollStateChanged tests for before refreshing the
     * layout.
     */
    public static final int IDLE_STATE = 0;
}
