/*
 * Flow collector whose mode, fixed at construction, selects how an emitted value updates a track
 * view. Mode 0 takes an int and moves the trace container's guide to that offset. Mode 1 takes
 * well data and refreshes every label child of the track's linear layout with its trace's latest
 * value, units, alarm blinking and, for auto-scaled traces, the axis limits, then refreshes the
 * quick view. Mode 2 and every other mode only refresh the quick view, after casting the value to
 * the type that mode expects.
 */
package app.ralmetix;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.drawable.AnimationDrawable;
import android.util.Range;
import android.view.View;
import android.view.ViewGroup;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.AQuickViewTimeData;
import com.belvilin.rigvision.data.ARalmeTixConfigTrace;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.data.AWellRecord;
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixLabelView;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

import app.alerts.handlers.NiceValues;
import app.alerts.state.RalmeTixConfigs;
import app.databinding.DetailFormBinding;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TraceUpdateCallback implements FlowCollector {
    /**
     * Cases exist for 0, 1 and 2; any other value falls to the default branch, which expects a
     * Double.
     */
    public final int mode;
    public final RalmeTixTrackView owner;

    public TraceUpdateCallback(RalmeTixTrackView ralmeTixTrackView, int i) {
        this.mode = i;
        this.owner = ralmeTixTrackView;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String unitsLabel;
        Unit result;
        // the mode selects which flow this collector was created for
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj).intValue();
                RalmeTixTrackView ralmeTixTrackView = this.owner;
                ralmeTixTrackView.constraintSet.b(ralmeTixTrackView);
                // The emitted int becomes guideBegin; guideEnd and guidePercent are set to -1 so
                // that only guideBegin positions the traceContainer guide.
                ralmeTixTrackView.constraintSet.getConstraint(R.id.traceContainer).layout.guideBegin = intValue;
                ralmeTixTrackView.constraintSet.getConstraint(R.id.traceContainer).layout.guideEnd = -1;
                ralmeTixTrackView.constraintSet.getConstraint(R.id.traceContainer).layout.guidePercent = -1.0f;
                x.n_2 constraintSet = ralmeTixTrackView.constraintSet;
                constraintSet.a(ralmeTixTrackView);
                ralmeTixTrackView.setConstraintSet(null);
                // requestLayout schedules a new layout pass so the moved guide takes effect on
                // screen.
                ralmeTixTrackView.requestLayout();
                result = A3.q_2.a;
                return result;
            case 1:
                AWellData aWellData = (AWellData) obj;
                // Null well data skips the label refresh, but the quick view is still updated
                // after the switch.
                if (aWellData != null) {
                    ViewGroup mSpaceView = this.owner.binding.linearLayout;
                    O3.i_2.d(mSpaceView);
                    int i = 0;
                    // Only ARalmeTixLabelView children are updated; other children are stepped
                    // over.
                    while (i < mSpaceView.getChildCount()) {
                        int i2 = i + 1;
                        View childAt = mSpaceView.getChildAt(i);
                        if (childAt != null) {
                            if (childAt instanceof ARalmeTixLabelView) {
                                ARalmeTixLabelView aRalmeTixLabelView = (ARalmeTixLabelView) childAt;
                                // latest value of each parameter, keyed by parameter name
                                HashMap hashMap = new HashMap();
                                AWellRecord aWellRecord = (AWellRecord) B3.l_2.B0(aWellData.getRecords());
                                Iterator<String> it = aWellData.getParamNames().iterator();
                                int i3 = 0;
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    int i4 = i3 + 1;
                                    // i3 can only go negative after int overflow, and that branch
                                    // ends in throw null.
                                    if (i3 < 0) {
                                        B3.m_2.m0();
                                        throw null;
                                    }
                                    String str = (String) next;
                                    // Values are matched to names by position: the i3-th parameter
                                    // name takes the i3-th value of the record. With no record,
                                    // every name maps to null.
                                    List<String> values = aWellRecord != null ? aWellRecord.getValues() : null;
                                    hashMap.put(str, values != null ? (String) B3.l_2.w0(values, i3) : null);
                                    i3 = i4;
                                }
                                ARalmeTixConfigTrack aRalmeTixConfigTrack = aRalmeTixLabelView.track;
                                // A label without a track is treated as linear scale.
                                boolean isLogScale = aRalmeTixConfigTrack != null ? RalmeTixConfigs.isLogScale(aRalmeTixConfigTrack) : false;
                                ARalmeTixConfigTrace aRalmeTixConfigTrace = aRalmeTixLabelView.trace;
                                // Labels with no trace, or whose trace's parameter is not among
                                // the well data's names, keep their current text, blink state and
                                // limits.
                                if (aRalmeTixConfigTrace != null && aWellData.getParamNames().indexOf(aRalmeTixConfigTrace.getParamName()) != -1) {
                                    // unitsLabel is null after both scale branches; it receives
                                    // the trace's units only when formatValue's Boolean result is
                                    // true.
                                    if (isLogScale) {
                                        unitsLabel = null;
                                    } else {
                                        aRalmeTixConfigTrace.getAutoScale();
                                        unitsLabel = null;
                                    }
                                    String str2 = (String) hashMap.get(aRalmeTixConfigTrace.getParamName());
                                    String paramName = aRalmeTixConfigTrace.getParamName();
                                    String units = aRalmeTixConfigTrace.getUnits();
                                    int displayPrecision = aRalmeTixConfigTrace.getDisplayPrecision();
                                    // formatValue returns the text for the footer and a flag. When
                                    // the flag is false the subtitle is cleared to null instead of
                                    // showing units.
                                    Pair labelText = aRalmeTixLabelView.textMeasurer.formatValue(paramName, str2, units, displayPrecision, aWellData);
                                    String value = (String) labelText.getFirst();
                                    DetailFormBinding detailFormBinding = aRalmeTixLabelView.binding;
                                    detailFormBinding.setFooter(value);
                                    if (((Boolean) labelText.getSecond()).booleanValue()) {
                                        ARalmeTixConfigTrace aRalmeTixConfigTrace2 = aRalmeTixLabelView.trace;
                                        // The trace is read again from the label; if it is now
                                        // null, the subtitle stays null.
                                        unitsLabel = aRalmeTixConfigTrace2 != null ? aRalmeTixConfigTrace2.getUnits() : unitsLabel;
                                    }
                                    detailFormBinding.setSubtitle(unitsLabel);
                                    // the label blinks while the value lies outside the alarm limits
                                    AnimationDrawable animationDrawable = aRalmeTixLabelView.alarmAnimation;
                                    if (animationDrawable != null) {
                                        // A zero limit counts as unset here: checking goes ahead
                                        // only if the low or the high limit is non-null and
                                        // non-zero. For example, low 0 and high null give hasAlarm
                                        // false, so a running blink is stopped and the default
                                        // background restored.
                                        boolean hasAlarm = true;
                                        Float alarmLow = aRalmeTixConfigTrace.getAlarmLow();
                                        if (alarmLow == null || alarmLow.floatValue() == 0.0f) {
                                            Float alarmHigh = aRalmeTixConfigTrace.getAlarmHigh();
                                            if (alarmHigh == null || alarmHigh.floatValue() == 0.0f) {
                                                hasAlarm = false;
                                                if (animationDrawable.isRunning()) {
                                                    animationDrawable.stop();
                                                    aRalmeTixLabelView.setBackground(aRalmeTixLabelView.defaultBackground);
                                                }
                                            }
                                        }
                                        if (hasAlarm) {
                                            String str3 = (String) hashMap.get(aRalmeTixConfigTrace.getParamName());
                                            // A missing value, or a null result from the parse
                                            // call, leaves the blink state as it was.
                                            if (str3 != null) {
                                                Number number = W3.k_2.Q(str3);
                                                if (number != null) {
                                                    double doubleValue = number.doubleValue();
                                                    Float alarmLow2 = aRalmeTixConfigTrace.getAlarmLow();
                                                    // Once checking is on, a zero limit is still
                                                    // compared. For example, low 0, high 100 and value
                                                    // -5 give outOfRange true; value 50 gives false and
                                                    // stops any blink.
                                                    boolean outOfRange = alarmLow2 != null && doubleValue < alarmLow2.floatValue();
                                                    if (!outOfRange) {
                                                        Float alarmHigh2 = aRalmeTixConfigTrace.getAlarmHigh();
                                                        outOfRange = alarmHigh2 != null && doubleValue > alarmHigh2.floatValue();
                                                    }
                                                    if (outOfRange) {
                                                        // The isRunning checks mean the background is
                                                        // swapped and the animation started or stopped only
                                                        // when the alarm state changes, not on every
                                                        // emission.
                                                        if (!animationDrawable.isRunning()) {
                                                            aRalmeTixLabelView.setBackground(animationDrawable);
                                                            animationDrawable.start();
                                                        }
                                                    } else if (animationDrawable.isRunning()) {
                                                        animationDrawable.stop();
                                                        aRalmeTixLabelView.setBackground(aRalmeTixLabelView.defaultBackground);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Auto-scaled traces also show their parameter's axis limits,
                                    // taken from the view model's depth or time request cache to
                                    // match the chart's mode.
                                    if (aRalmeTixConfigTrace.getAutoScale()) {
                                        ARalmeTixView aRalmeTixView = aRalmeTixLabelView.owner;
                                        if (aRalmeTixView == null) {
                                            O3.i_2.n("fOwner");
                                            throw null;
                                        }
                                        ARalmeTixViewModel ralmeTixViewModel = aRalmeTixView.getFRalmeTixViewModel();
                                        ARalmeTixView aRalmeTixView2 = aRalmeTixLabelView.owner;
                                        if (aRalmeTixView2 == null) {
                                            O3.i_2.n("fOwner");
                                            throw null;
                                        }
                                        Range range = aRalmeTixView2.isDepthMode() ? (Range) ralmeTixViewModel.depthRequestCache.get(aRalmeTixConfigTrace.getParamName()) : (Range) ralmeTixViewModel.timeRequestCache.get(aRalmeTixConfigTrace.getParamName());
                                        // With no cached range for the parameter, the description
                                        // and hint keep their previous values.
                                        if (range != null) {
                                            // The NiceValues object is borrowed from the view
                                            // model and handed back to rectPool once its lower and
                                            // upper have been formatted.
                                            NiceValues obtainRect = ralmeTixViewModel.obtainRect();
                                            Comparable lower = range.getLower();
                                            O3.i_2.f(lower, "getLower(...)");
                                            double doubleValue2 = ((Number) lower).doubleValue();
                                            Comparable upper = range.getUpper();
                                            O3.i_2.f(upper, "getUpper(...)");
                                            // computeAxisTicks is given the cached range's bounds
                                            // and obtainRect; the lower and upper it leaves there
                                            // become the description and hint text.
                                            ARalmeTixViewModel.computeAxisTicks(doubleValue2, ((Number) upper).doubleValue(), obtainRect);
                                            int decimals = ARalmeTixLabelView.DEFAULT_VALUE;
                                            detailFormBinding.setDescription(TransitionBase.formatValue(0, obtainRect.lower));
                                            detailFormBinding.setHint(TransitionBase.formatValue(0, obtainRect.upper));
                                            ralmeTixViewModel.rectPool.release(obtainRect);
                                        }
                                    }
                                }
                            }
                            i = i2;
                        } else {
                            // A null child inside the counted range ends collection with
                            // IndexOutOfBoundsException.
                            throw new IndexOutOfBoundsException();
                        }
                    }
                }
                RalmeTixTrackView ralmeTixTrackView2 = this.owner;
                int i5 = RalmeTixTrackView.INDEX_NONE;
                // Runs after the label loop whether or not aWellData was null.
                ralmeTixTrackView2.updateQuickView();
                result = A3.q_2.a;
                return result;
            case 2:
                // The emitted value is cast but not otherwise used; a value of another type fails
                // the cast before the refresh.
                AQuickViewTimeData aQuickViewTimeData = (AQuickViewTimeData) obj;
                RalmeTixTrackView ralmeTixTrackView3 = this.owner;
                int i6 = RalmeTixTrackView.INDEX_NONE;
                ralmeTixTrackView3.updateQuickView();
                result = A3.q_2.a;
                return result;
            default:
                // Modes other than 0, 1 and 2 expect a Double; the value itself is not used beyond
                // the cast.
                Double value = (Double) obj;
                RalmeTixTrackView ralmeTixTrackView4 = this.owner;
                int i7 = RalmeTixTrackView.INDEX_NONE;
                ralmeTixTrackView4.updateQuickView();
                result = A3.q_2.a;
                return result;
        }
    }
}
