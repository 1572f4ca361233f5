/*
 * Reacts to values emitted into an axis view, and $kind picks which reaction this instance runs.
 * Some kinds restyle the view's paints from a chart config or a text appearance span. One kind
 * moves the quick-view label, and one works out the visible duration from a time range. The rest
 * only ask the view to lay out again or to redraw. Every branch changes fields of the one axis
 * view directly and returns the same value when done, so one class serves many subscriptions.
 */
package app.ralmetix;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Paint;
import android.text.style.TextAppearanceSpan;
import android.util.Range;

import app.alerts.state.RalmeTixConfigs;
import app.ui.BindingAdapters;

import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView;

import java.time.Duration;
import java.time.temporal.Temporal;
import java.util.Objects;

public final class AxisUpdateAction implements FlowCollector {
    /**
     * Set in the constructor and never changed. Kinds 0 to 13 have branches, and any other value
     * falls to the default, which only redraws.
     */
    public final int $kind;
    public final ARalmeTixAxisView axisView;

    public AxisUpdateAction(ARalmeTixAxisView axisView, int kind) {
        this.$kind = kind;
        this.axisView = axisView;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ARalmeTixAxisView view = this.axisView;
        switch ($kind) {
            case 0:
                view.requestLayout();
                view.invalidate();
                return A3.q_2.a;
            case 1: {
                // The value must be an ARalmeTix. Its config gives the line, axis font, notes and
                // notes background colours, and the axis font colour is used for the axis text,
                // the quick-view text and the ticks.
                ARalmeTixConfig config = RalmeTixConfigs.configOf((ARalmeTix) value);
                view.linePaint.setColor(BindingAdapters.toColorInt(config.getLineColor()));
                view.axisTextPaint.setColor(BindingAdapters.toColorInt(config.getAxisFontColor()));
                view.quickViewTextPaint.setColor(BindingAdapters.toColorInt(config.getAxisFontColor()));
                view.tickPaint.setColor(BindingAdapters.toColorInt(config.getAxisFontColor()));
                view.noteTextPaint.setColor(BindingAdapters.toColorInt(config.getNotesColor()));
                Paint backgroundPaint = view.notePaint;
                backgroundPaint.setColor(BindingAdapters.toColorInt(config.getNotesBgColor()));
                // Roughly 70% opaque.
                backgroundPaint.setAlpha(179);
                view.requestLayout();
                view.invalidate();
                return A3.q_2.a;
            }
            case 2:
                view.buildNoteLayouts();
                return A3.q_2.a;
            case 3:
                view.updateQuickView();
                return A3.q_2.a;
            case 4:
                view.updateQuickView();
                return A3.q_2.a;
            case 5:
                view.updateQuickView();
                return A3.q_2.a;
            case 6:
                // The value must be a Number, and it becomes the label's vertical translation.
                view.getQuickViewLabel().setTranslationY(((Number) value).floatValue());
                return A3.q_2.a;
            case 7:
                view.requestLayout();
                view.invalidate();
                return A3.q_2.a;
            case 8:
                view.requestLayout();
                view.invalidate();
                return A3.q_2.a;
            case 9: {
                // The span's text appearance goes to all three text paints, so axis, quick-view
                // and note text share one look.
                TextAppearanceSpan span = (TextAppearanceSpan) value;
                span.updateDrawState(view.axisTextPaint);
                span.updateDrawState(view.quickViewTextPaint);
                span.updateDrawState(view.noteTextPaint);
                Paint textPaint = view.axisTextPaint;
                // Line height is the bottom of the axis paint's metrics minus its top: a top of
                // -20 and a bottom of 5 give 25. Both axis size flags are then marked dirty so the
                // sizes are measured again with the new text.
                view.dateLabelHeight = textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top;
                view.timeAxisSizeDirty = true;
                view.depthAxisSizeDirty = true;
                view.requestLayout();
                view.invalidate();
                return A3.q_2.a;
            }
            case 10:
                view.invalidate();
                return A3.q_2.a;
            case 11: {
                Range range = (Range) value;
                // The bounds must be Temporal values that Duration.between accepts. For example,
                // 08:00 to 10:30 gives a Duration of 2.5 hours.
                Duration duration = Duration.between((Temporal) range.getLower(), (Temporal) range.getUpper());
                // Only a changed span marks the segment duration dirty, so an equal range only
                // redraws.
                if (!Objects.equals(view.visibleDuration, duration)) {
                    view.segmentDurationDirty = true;
                    view.visibleDuration = duration;
                }
                view.invalidate();
                return A3.q_2.a;
            }
            case 12:
                view.invalidate();
                return A3.q_2.a;
            case 13:
                view.invalidate();
                return A3.q_2.a;
            default:
                view.invalidate();
                return A3.q_2.a;
        }
    }
}
