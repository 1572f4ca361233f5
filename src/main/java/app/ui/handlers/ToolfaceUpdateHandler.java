/*
 * Feeds a toolface view from two observed sources, chosen by mode. Mode 0 takes the latest
 * AWellData and updates the toolface history and display. Any other mode applies an
 * AToolfaceConfig: colors, line widths, grid style, history length (gridSections), the inclination
 * parameter name and its threshold. Only after all that does it make the view visible. The data
 * path depends on those config fields, because it looks up inclination by inclinationParamName,
 * compares it to inclinationThreshold, and limits history by gridSections.
 */
package app.ui.handlers;

import android.util.TypedValue;

import com.belvilin.rigvision.data.AQuickDataViewRecord;
import com.belvilin.rigvision.data.AToolfaceConfig;
import com.belvilin.rigvision.data.AToolfaceConfigLineStyle;
import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.data.AWellRecord;
import com.belvilin.rigvision.ui.AToolface;

import app.collections.CollectionUtils;
import app.core.Unit;
import app.databinding.ToolfaceBindingBase;
import app.databinding.ToolfaceContainerBinding;
import app.functions.Function1;
import app.helpers.BindingAdapters;
import app.jvm.Intrinsics;
import app.jvm.Lambda;

import java.util.List;

public final class ToolfaceUpdateHandler extends Lambda implements Function1 {
    public final int mode;
    public final ToolfaceBindingBase editor;

    public ToolfaceUpdateHandler(ToolfaceBindingBase toolfaceBindingBase, int i) {
        super(1);
        this.mode = i;
        this.editor = toolfaceBindingBase;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.mode) {
            case 0:
                AWellData aWellData = (AWellData) obj;
                AToolface aToolface = this.editor.toolface;
                // No record yet (none since the well was selected): nothing to show
                if (aWellData == null) return Unit.INSTANCE;
                aToolface.getClass();
                // Only the first record is read, so getRecords must not be empty. Each column is
                // found by its position in getParamNames, and a name that is not there gives index
                // -1.
                List<String> values = ((AWellRecord) aWellData.getRecords().get(0)).getValues();
                String str = (String) CollectionUtils.getOrNull(values, aWellData.getParamNames().indexOf("DBTM"));
                String inclinationText = (String) CollectionUtils.getOrNull(values, aWellData.getParamNames().indexOf(aToolface.inclinationParamName));
                String azimuthText = (String) CollectionUtils.getOrNull(values, aWellData.getParamNames().indexOf("SAZC_157"));
                // Depth falls back to 0.0 when the DBTM column is missing, while inclination and
                // azimuth stay null. Text that is not a number makes parseDouble throw
                // NumberFormatException out of f.
                AQuickDataViewRecord aQuickDataViewRecord = new AQuickDataViewRecord(str != null ? Double.parseDouble(str) : 0.0d, 0.0d, inclinationText != null ? Double.valueOf(Double.parseDouble(inclinationText)) : null, azimuthText != null ? Double.valueOf(Double.parseDouble(azimuthText)) : null);
                String str2 = (String) CollectionUtils.getOrNull(values, aWellData.getParamNames().indexOf("SMTF_157"));
                Float valueOf = str2 != null ? Float.valueOf(Float.parseFloat(str2)) : null;
                String str3 = (String) CollectionUtils.getOrNull(values, aWellData.getParamNames().indexOf("SGTF_157"));
                Float valueOf2 = str3 != null ? Float.valueOf(Float.parseFloat(str3)) : null;
                Double inclination = aQuickDataViewRecord.getInclination();
                boolean z = true;
                // All three of inclination, SMTF_157 and SGTF_157 are needed to place a reading;
                // if any is missing, the else branch resets the history.
                if (inclination != null && valueOf != null && valueOf2 != null) {
                    // Below the threshold, the SMTF_157 value is used and
                    // compassInclinationMagnetic is set true; at or above it, SGTF_157 is used.
                    // Example: with threshold 5.0, inclination 3.2 takes SMTF_157 and inclination
                    // 5.0 takes SGTF_157.
                    if (inclination.doubleValue() < aToolface.inclinationThreshold) {
                        aToolface.compassInclinationMagnetic = true;
                        aToolface.compassDirection = valueOf;
                        aQuickDataViewRecord.setDirection(valueOf.floatValue());
                    } else {
                        aToolface.compassInclinationMagnetic = false;
                        aToolface.compassDirection = valueOf2;
                        aQuickDataViewRecord.setDirection(valueOf2.floatValue());
                    }
                    // Skip the redraw when the direction moved by less than one degree
                    if (aToolface.lastDirection != null) {
                        Float direction = aToolface.compassDirection;
                        float current = direction != null ? direction.floatValue() : 0.0f;
                        Float previous = aToolface.lastDirection;
                        // lastDirection changes only when a reading is drawn, so small steps add
                        // up. From a drawn 120.4, a reading of 121.0 (0.6 apart) is skipped, and a
                        // later 121.5 (1.1 from 120.4) is drawn.
                        if (Math.abs(current - (previous != null ? previous.floatValue() : 0.0f)) < 1.0f) {
                            z = false;
                        }
                    }
                    if (z) {
                        Float f = aToolface.compassDirection;
                        aToolface.lastDirection = f != null ? f : Float.valueOf(0.0f);
                        // After a reset, lastDirectionValid is false, so readings is cleared,
                        // removing the placeholder, before the first real reading is added.
                        if (!aToolface.lastDirectionValid) {
                            aToolface.readings.clear();
                            aToolface.lastDirectionValid = true;
                        }
                        aToolface.readings.d(aQuickDataViewRecord);
                        // Calls readings.n() until readings.a() no longer exceeds gridSections,
                        // which the config path sets from getToolfaceDisplayCount.
                        while (aToolface.readings.a() > aToolface.gridSections) {
                            aToolface.readings.n();
                        }
                        aToolface.invalidate();
                        ToolfaceContainerBinding toolfaceContainerBinding = aToolface.binding;
                        // The detail is rebound only when mIncludedBinding.e reports visibility 0
                        // (View.VISIBLE) and selectedIndex lies inside readings. The record is
                        // fetched again by index each time, so the detail shows whatever now sits
                        // at selectedIndex.
                        if (toolfaceContainerBinding.mIncludedBinding.e.getVisibility() == 0 && aToolface.selectedIndex > -1 && aToolface.readings.a() > aToolface.selectedIndex) {
                            AQuickDataViewRecord aQuickDataViewRecord2 = (AQuickDataViewRecord) aToolface.readings.get(aToolface.selectedIndex);
                            toolfaceContainerBinding.mIncludedBinding.bindRecord(aQuickDataViewRecord2);
                        }
                    }
                } else {
                    // History becomes a single zero-depth placeholder; lastDirection is cleared, so
                    // the next reading is drawn and replaces the placeholder.
                    aToolface.readings.clear();
                    aToolface.readings.d(new AQuickDataViewRecord(0.0d, 0.0d, null, null, 15, null));
                    aToolface.lastDirection = null;
                    aToolface.lastDirectionValid = false;
                }
                return Unit.INSTANCE;
            default:
                AToolfaceConfig aToolfaceConfig = (AToolfaceConfig) obj;
                // A null config changes nothing, including the view's visibility.
                if (aToolfaceConfig != null) {
                    ToolfaceBindingBase toolfaceBindingBase = this.editor;
                    AToolface aToolface2 = toolfaceBindingBase.toolface;
                    aToolface2.getClass();
                    // Each color falls back to #000000 through BindingAdapters.colorOrDefault.
                    aToolface2.outsideGridBackground = BindingAdapters.colorOrDefault(aToolfaceConfig.getOutsideGridBackgroundColor(), "#000000");
                    aToolface2.insideGridBackground = BindingAdapters.colorOrDefault(aToolfaceConfig.getInsideGridBackgroundColor(), "#000000");
                    aToolface2.gridLineColor = BindingAdapters.colorOrDefault(aToolfaceConfig.getGridLineColor(), "#000000");
                    // applyDimension with unit 1 (COMPLEX_UNIT_DIP) converts dp to pixels, then
                    // the result is scaled by 0.8. For example, 2 dp at density 3.0 gives 6 px,
                    // stored as 4.8 px.
                    aToolface2.gridLineWidth = TypedValue.applyDimension(1, aToolfaceConfig.getGridLineWidth(), aToolface2.getResources().getDisplayMetrics()) * 0.8f;
                    AToolfaceConfigLineStyle gridLineStyle = aToolfaceConfig.getGridLineStyle();
                    aToolface2.gridLineStyle = gridLineStyle;
                    // Only DEGREES_ONLY, RINGS_ONLY and NONE turn a part off; any other style
                    // shows both degree lines and rings.
                    switch (gridLineStyle) {
                        case DEGREES_ONLY:
                            aToolface2.showGridDegreeLines = true;
                            aToolface2.showGridRings = false;
                            break;
                        case RINGS_ONLY:
                            aToolface2.showGridDegreeLines = false;
                            aToolface2.showGridRings = true;
                            break;
                        case NONE:
                            aToolface2.showGridDegreeLines = false;
                            aToolface2.showGridRings = false;
                            break;
                        default:
                            aToolface2.showGridDegreeLines = true;
                            aToolface2.showGridRings = true;
                            break;
                    }
                    aToolface2.compassMainTextColor = BindingAdapters.colorOrDefault(aToolfaceConfig.getMainTextColor(), "#000000");
                    aToolface2.outerTextColor = BindingAdapters.colorOrDefault(aToolfaceConfig.getOuterTextColor(), "#000000");
                    aToolface2.showCompassDial = aToolfaceConfig.getShowMarineDial();
                    aToolface2.showCardinalDirections = aToolfaceConfig.getShowCardinalDirections();
                    aToolface2.gridSections = aToolfaceConfig.getToolfaceDisplayCount();
                    aToolface2.compassBackgroundColor = BindingAdapters.colorOrDefault(aToolfaceConfig.getMarineDial().getBackgroundColor(), "#000000");
                    int lineAndTextColor = BindingAdapters.colorOrDefault(aToolfaceConfig.getMarineDial().getLineAndTextColor(), "#000000");
                    // compassDrawable is set to null only when the line and text color actually
                    // changes, so an unchanged color keeps the existing drawable.
                    if (aToolface2.compassLineAndTextColor != lineAndTextColor) {
                        aToolface2.compassLineAndTextColor = lineAndTextColor;
                        aToolface2.compassDrawable = null;
                    }
                    aToolface2.compassDialLineWidth = TypedValue.applyDimension(1, aToolfaceConfig.getMarineDial().getLineWidth(), aToolface2.getResources().getDisplayMetrics()) * 0.8f;
                    aToolface2.arrowLatestColor = BindingAdapters.colorOrDefault(aToolfaceConfig.getToolfaceStyle().getLatestColor(), "#000000");
                    aToolface2.arrowPreviousColor = BindingAdapters.colorOrDefault(aToolfaceConfig.getToolfaceStyle().getPreviousColor(), "#000000");
                    // These two fields drive the column lookup and threshold test in mode 0.
                    // Readings handled before any config use whatever values AToolface already
                    // held.
                    aToolface2.inclinationParamName = aToolfaceConfig.getInclinationParamName();
                    aToolface2.inclinationThreshold = aToolfaceConfig.getInclinationThreshold();
                    // Visibility 0 is View.VISIBLE, so the toolface appears only once a config has
                    // been applied.
                    toolfaceBindingBase.toolface.setVisibility(0);
                }
                return Unit.INSTANCE;
        }
    }
}
