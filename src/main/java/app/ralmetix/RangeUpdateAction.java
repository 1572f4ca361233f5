package app.ralmetix;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import android.util.Range;

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

public final class RangeUpdateAction implements FlowCollector {
    public final int $kind;

    public final ARalmeTixView chartView;
    public final CoroutineScope sink;

    public RangeUpdateAction(ARalmeTixView chartView, CoroutineScope sink, int kind) {
        this.$kind = kind;
        this.chartView = chartView;
        this.sink = sink;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch ($kind) {
            case 0: {
                Range range = (Range) value;
                ARalmeTixView view = this.chartView;
                if (view.skipNextRangeUpdate) {
                    view.skipNextRangeUpdate = false;
                } else if (view.getFRalmeTixViewModel().chartData.d() != null) {
                    // Kind 0 passes the range as the first range argument and null for the depth
                    // range.
                    view.rangeRequester.requestRange(sink, range, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                Range range = (Range) value;
                ARalmeTixView view = this.chartView;
                if (view.skipNextRangeUpdate) {
                    view.skipNextRangeUpdate = false;
                } else if (view.getFRalmeTixViewModel().chartData.d() != null) {
                    Comparable lower = ((Range) ((StateFlow) view.getDepthRange()).getValue()).getLower();
                    // A depth request is made only when the view's current depth range starts
                    // above 0, not when the incoming range does.
                    if (((Number) lower).doubleValue() > 0.0) {
                        // The (long) casts truncate toward zero. For example, 12.9 to 100.7 is
                        // requested as 12 to 100.
                        Long start = Long.valueOf((long) ((Number) range.getLower()).doubleValue());
                        Long end = Long.valueOf((long) ((Number) range.getUpper()).doubleValue());
                        Range<Long> depthRange = new Range<>(start, end);
                        view.rangeRequester.requestRange(sink, null, depthRange);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
