/*
 * Passes changes of the chart's visible range on to the view's range requester. $kind 0 handles a
 * time range and any other kind a depth range. Both branches drop one update while
 * skipNextRangeUpdate is set, clearing the flag as they do. Nothing is requested until the view
 * model's chart has a value.
 */
package app.ralmetix;

import android.util.Range;

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

public final class RangeUpdateAction implements b4.g_2 {
    public final int $kind;

    public final ARalmeTixView chartView;
    public final Y3.v_2 sink;

    public RangeUpdateAction(ARalmeTixView chartView, Y3.v_2 sink, int kind) {
        this.$kind = kind;
        this.chartView = chartView;
        this.sink = sink;
    }

    @Override
    public final Object b(E3.d_2 continuation, Object value) {
        switch ($kind) {
            case 0: {
                Range range = (Range) value;
                ARalmeTixView view = this.chartView;
                // The flag swallows exactly one emission and is reset here.
                if (view.skipNextRangeUpdate) {
                    view.skipNextRangeUpdate = false;
                } else if (view.getFRalmeTixViewModel().chart.getValue() != null) {
                    // The time range goes in the second slot, with null in the depth slot.
                    view.rangeRequester.requestRange(sink, range, null);
                }
                return A3.q_2.a;
            }
            default: {
                Range range = (Range) value;
                ARalmeTixView view = this.chartView;
                if (view.skipNextRangeUpdate) {
                    view.skipNextRangeUpdate = false;
                } else if (view.getFRalmeTixViewModel().chart.getValue() != null) {
                    Comparable lower = ((Range) view.getDepthRange().getValue()).getLower();
                    // A depth request is sent only when the view's current depth range starts
                    // above 0.
                    if (((Number) lower).doubleValue() > 0.0) {
                        // Bounds are cut toward zero to Long, so 120.9 to 480.4 becomes 120 to
                        // 480.
                        Long start = Long.valueOf((long) ((Number) range.getLower()).doubleValue());
                        Long end = Long.valueOf((long) ((Number) range.getUpper()).doubleValue());
                        Range<Long> depthRange = new Range<>(start, end);
                        view.rangeRequester.requestRange(sink, null, depthRange);
                    }
                }
                return A3.q_2.a;
            }
        }
    }
}
