/*
 * Redraws a track graph when one of its inputs changes, and $kind picks the input. Kind 0 is a
 * chart whose config sets the grid colour, kind 1 a time range, kind 2 a depth range, and any
 * other kind a plain redraw. The range kinds first store the new span on the view. Every kind
 * except the colour kind then runs drawTraces, which may suspend, while the colour kind only posts
 * an invalidate.
 */
package app.ralmetix;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import android.util.Range;

import app.alerts.state.RalmeTixConfigs;
import app.ui.BindingAdapters;

import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackGraphView;

import java.time.Duration;
import java.time.OffsetDateTime;

public final class TrackUpdateAction implements FlowCollector {
    public final int $kind;
    public final ARalmeTixTrackGraphView trackView;

    public TrackUpdateAction(ARalmeTixTrackGraphView view, int kind) {
        this.$kind = kind;
        this.trackView = view;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ARalmeTixTrackGraphView view = this.trackView;
        Object result;
        switch ($kind) {
            case 0: {
                ARalmeTixConfig config = RalmeTixConfigs.configOf((ARalmeTix) value);
                view.gridPaint.setColor(BindingAdapters.toColorInt(config.getBackgroundColor()));
                // postInvalidate, unlike invalidate, may be called from a thread other than the UI
                // thread.
                view.postInvalidate();
                return A3.q_2.a;
            }
            case 1: {
                Range range = (Range) value;
                OffsetDateTime start = (OffsetDateTime) range.getLower();
                OffsetDateTime end = (OffsetDateTime) range.getUpper();
                // The span goes in as seconds: a 90 minute range is 5,400,000 ms, or 5400.0 s.
                // Dividing by 1000.0F keeps any fraction.
                ARalmeTixTrackGraphView.updateRangeDurationSeconds(view, Duration.between(start, end).toMillis() / 1000.0F);
                result = ARalmeTixTrackGraphView.drawTraces(view, continuation);
                // A COROUTINE_SUSPENDED result is returned as it is, so this emit suspends along
                // with drawTraces and later resumes through the continuation passed down.
                if (result == F3.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }

                return A3.q_2.a;
            }
            case 2: {
                Range range = (Range) value;
                double upper = ((Number) range.getUpper()).doubleValue();
                // The depth span is the upper bound minus the lower, so 1200 to 1500 gives 300.
                ARalmeTixTrackGraphView.updateRangeDepth(view, upper - ((Number) range.getLower()).doubleValue());
                result = ARalmeTixTrackGraphView.drawTraces(view, continuation);
                if (result == F3.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }

                return A3.q_2.a;
            }
            default:
                // Other kinds redraw without changing any stored range.
                result = ARalmeTixTrackGraphView.drawTraces(view, continuation);
                if (result == F3.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }

                return A3.q_2.a;
        }
    }
}
