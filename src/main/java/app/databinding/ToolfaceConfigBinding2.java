/*
 * Binds a toolface configuration screen: color pickers, spinners, checkboxes, a numeric input and
 * a progress bar are filled from an AToolfaceConfigViewModel's config holder, option lists and
 * loading holder. The constructor looks up 45 views, clears their tags and calls k(), so the next
 * c() runs every branch. o() maps the loading holder to bit 1 and the config holder to bit 2 of
 * dirtyFlags, and bit 8 marks a full pass. c() takes and clears the bits under synchronized(this),
 * derives every value with defaults for null, and then writes only the widget groups whose mask
 * matches. Each of the fifteen listener fields serves exactly one widget; only the value input and
 * the progress bar have none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import adapters.BindingAdapters;

import com.google.android.material.divider.MaterialDivider;
import com.belvilin.rigvision.data.AToolfaceConfig;
import com.belvilin.rigvision.data.AToolfaceConfigLineStyle;
import com.belvilin.rigvision.data.AToolfaceConfigMarineDial;
import com.belvilin.rigvision.data.AToolfaceConfigStyle;
import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;

import labels.LabelBindings;

import widgets.SpinnerBindings;

import java.util.ArrayList;
import java.util.List;

public final class ToolfaceConfigBinding2 extends BindingBase {
    /**
     * Each listener is built with this binding and an index. ColorListener takes 0 to 7 and
     * ValueListener takes 0 to 6, so no two share both class and index. Both classes serve color
     * pickers, and c() also attaches some of them to spinners and checkboxes.
     */
    public final ColorListener backgroundColorListener = new ColorListener(this, 3);
    public final ValueListener lineAndTextColorListener = new ValueListener(this, 3);
    /**
     * Attached in c() as the checked listener of showMarineDialCheckBox, not to a color picker.
     */
    public final ColorListener outsideGridColorListener = new ColorListener(this, 4);
    /**
     * Attached in c() to lineWidthSpinner.
     */
    public final ValueListener linePointsListener = new ValueListener(this, 4);
    public final ColorListener insideGridColorListener = new ColorListener(this, 5);
    public final ValueListener gridLineColorListener = new ValueListener(this, 5);
    /**
     * Attached in c() to gridLineWidthSpinner.
     */
    public final ColorListener gridLineCountListener = new ColorListener(this, 6);
    public final ValueListener lineStyleListener = new ValueListener(this, 6);
    /**
     * Attached in c() to outsideGridBackgroundPicker.
     */
    public final ColorListener outsideGridColorListener2 = new ColorListener(this, 7);
    /**
     * Attached in c() as the checked listener of showCardinalDirectionsCheckBox.
     */
    public final ColorListener cardinalDirectionsListener = new ColorListener(this, 0);
    public final ValueListener mainTextColorListener = new ValueListener(this, 0);
    public final ColorListener outerTextColorListener = new ColorListener(this, 1);
    public final ValueListener displayCountListener = new ValueListener(this, 1);
    public final ColorListener latestColorListener = new ColorListener(this, 2);
    public final ValueListener previousColorListener = new ValueListener(this, 2);
    /**
     * Starts with every bit set; the constructor's final k() replaces this with 8.
     */
    public long dirtyFlags = -1L;
    // view id -> index in the mapped views array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131362063, 18);
        viewIndexMap.put(2131362847, 19);
        viewIndexMap.put(2131362481, 20);
        viewIndexMap.put(2131362272, 21);
        viewIndexMap.put(2131362306, 22);
        viewIndexMap.put(2131362311, 23);
        viewIndexMap.put(2131362310, 24);
        viewIndexMap.put(2131362305, 25);
        viewIndexMap.put(2131362308, 26);
        viewIndexMap.put(2131362735, 27);
        viewIndexMap.put(2131362740, 28);
        viewIndexMap.put(2131362737, 29);
        viewIndexMap.put(2131362739, 30);
        viewIndexMap.put(2131362839, 31);
        viewIndexMap.put(2131362844, 32);
        viewIndexMap.put(2131362838, 33);
        viewIndexMap.put(2131362841, 34);
        viewIndexMap.put(2131362843, 35);
        viewIndexMap.put(2131362112, 36);
        viewIndexMap.put(2131362115, 37);
        viewIndexMap.put(2131362117, 38);
        viewIndexMap.put(2131362111, 39);
        viewIndexMap.put(2131362114, 40);
        viewIndexMap.put(2131362119, 41);
        viewIndexMap.put(2131362601, 42);
        viewIndexMap.put(2131362637, 43);
        viewIndexMap.put(2131362253, 44);
    }

    public ToolfaceConfigBinding2(View view) {
        // 45 is one more than 44, the highest index that viewIndexMap assigns and the constructor
        // reads. Index 0 is the root layout, indexes 1 to 17 go to the superclass, and 18 to 44
        // come from viewIndexMap.
        this(view, W.j_2.m(view, 45, null, viewIndexMap));
    }

    private ToolfaceConfigBinding2(View view, Object[] views) {
        super(null, view, (AColorPicker) views[12], (AColorPicker) views[13], (CheckBox) views[11],
                (Spinner) views[14], (EditText) views[16], (AColorPicker) views[2], (AColorPicker) views[4],
                (Spinner) views[5], (Spinner) views[3], (ProgressBar) views[17], (AColorPicker) views[1],
                (CheckBox) views[15], (AColorPicker) views[6], (AColorPicker) views[7], (Spinner) views[8],
                (AColorPicker) views[9], (AColorPicker) views[10]);
        Guideline guideline = (Guideline) views[18];
        TextView centerButton = (TextView) views[39];
        MaterialDivider cursorValue = (MaterialDivider) views[36];
        TextView centerButton3 = (TextView) views[40];
        TextView cursorValue2 = (TextView) views[37];
        TextView centerButton2 = (TextView) views[38];
        TextView centerText = (TextView) views[41];
        TextView lineWidthSpinner3 = (TextView) views[44];
        TextView centerButton4 = (TextView) views[21];
        TextView cursorValue3 = (TextView) views[25];
        MaterialDivider cursorValue4 = (MaterialDivider) views[22];
        TextView lineWidthSpinner2 = (TextView) views[26];
        TextView lineWidthSpinner4 = (TextView) views[24];
        TextView lineWidthSpinner5 = (TextView) views[23];
        TextView centerButton5 = (TextView) views[20];
        MaterialDivider cursorValue5 = (MaterialDivider) views[42];
        TextView lineWidthSpinner6 = (TextView) views[43];
        MaterialDivider divider10 = (MaterialDivider) views[27];
        TextView textView26 = (TextView) views[29];
        TextView textView27 = (TextView) views[30];
        TextView textView28 = (TextView) views[28];
        TextView cursorValue6 = (TextView) views[33];
        MaterialDivider divider11 = (MaterialDivider) views[31];
        TextView textView29 = (TextView) views[34];
        TextView textView30 = (TextView) views[35];
        TextView textView31 = (TextView) views[32];
        MaterialDivider cursorValue7 = (MaterialDivider) views[19];
        // Tags are cleared on the root layout and on each bound widget before u(view) and k() run.
        backgroundColorPicker.setTag(null);
        lineAndTextColorPicker.setTag(null);
        showMarineDialCheckBox.setTag(null);
        lineWidthSpinner.setTag(null);
        valueInput.setTag(null);
        insideGridBackgroundPicker.setTag(null);
        gridLineColorPicker.setTag(null);
        gridLineWidthSpinner.setTag(null);
        lineStyleSpinner.setTag(null);
        progressBar.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        outsideGridBackgroundPicker.setTag(null);
        showCardinalDirectionsCheckBox.setTag(null);
        mainTextPicker.setTag(null);
        outerTextPicker.setTag(null);
        displayCountSpinner.setTag(null);
        latestColorPicker.setTag(null);
        previousColorPicker.setTag(null);
        u(view);
        // k() must run last. It overwrites the initial -1 with 8, which selects every branch of
        // c(), and by this point the listener fields that c() reads are already initialized.
        k();
    }

    @Override
    public final void c() {
        long flags;
        // Bit 1 means loading changed, bit 2 means config changed and bit 8 means a full pass;
        // 0xd, 0xe and 0xf also cover bit 4. Taking and clearing the bits together keeps any bit
        // that o() sets later for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // A null model leaves every derived value at 0, false or null, and those defaults are
        // still written to the widgets.
        AToolfaceConfigViewModel model = viewModel;
        // holds the progress bar visibility first, then the marine dial flag
        int visibilityOrDial = 0;
        ArrayList lineStyleValues;
        List displayCounts;
        ArrayList lineStyleKeys;
        int toolfaceDisplayCount;
        int inclinationThreshold;
        int gridLineWidth;
        String previousColor;
        int lineWidth;
        List lineWidths;
        int progressVisibility;
        List gridLineWidths;
        String insideGridBackgroundColor;
        boolean showCardinalDirections;
        String outerTextColor;
        String mainTextColor;
        AToolfaceConfigLineStyle gridLineStyle;
        String outsideGridBackgroundColor;
        String gridLineColor;
        String backgroundColor;
        String latestColor;
        String lineAndTextColor;
        if ((0xfL & flags) != 0L) {
            int showMarineDial;
            // 0xe is bits 2, 4 and 8. The option lists and every config field are reread together,
            // so one changed field rewrites all config-driven widgets.
            if ((flags & 0xeL) != 0L) {
                androidx.lifecycle.K_2 configData;
                if (model != null) {
                    // Keys and values are copied into two lists from the same map, one right after
                    // the other, and reach setEntries for lineStyleSpinner as parallel lists.
                    lineStyleValues = new ArrayList<>(model.lineStyles.values());
                    gridLineWidths = model.gridLineWidthOptions;
                    configData = model.config;
                    displayCounts = model.displayCountOptions;
                    lineStyleKeys = new ArrayList<>(model.lineStyles.keySet());
                    lineWidths = model.lineWidthOptions;
                } else {
                    lineStyleValues = null;
                    lineWidths = null;
                    lineStyleKeys = null;
                    gridLineWidths = null;
                    configData = null;
                    displayCounts = null;
                }
                // Id 1 here is the localFieldId that o() maps to bit 2.
                w(1, configData);
                AToolfaceConfig config;
                if (configData != null) {
                    config = (AToolfaceConfig) configData.d();
                } else {
                    config = null;
                }
                AToolfaceConfigStyle toolfaceStyle;
                AToolfaceConfigMarineDial marineDial;
                // A missing config gives zeros, false and nulls. The nested style and marine dial
                // objects fall back the same way below, so a config without them still binds.
                if (config != null) {
                    toolfaceStyle = config.getToolfaceStyle();
                    insideGridBackgroundColor = config.getInsideGridBackgroundColor();
                    toolfaceDisplayCount = config.getToolfaceDisplayCount();
                    showCardinalDirections = config.getShowCardinalDirections();
                    outerTextColor = config.getOuterTextColor();
                    mainTextColor = config.getMainTextColor();
                    gridLineStyle = config.getGridLineStyle();
                    outsideGridBackgroundColor = config.getOutsideGridBackgroundColor();
                    inclinationThreshold = config.getInclinationThreshold();
                    gridLineColor = config.getGridLineColor();
                    // Stored as 1 or 0 so that it can later share the int visibilityOrDial.
                    showMarineDial = config.getShowMarineDial() ? 1 : 0;
                    marineDial = config.getMarineDial();
                    gridLineWidth = config.getGridLineWidth();
                } else {
                    gridLineWidth = 0;
                    toolfaceDisplayCount = 0;
                    showCardinalDirections = false;
                    inclinationThreshold = 0;
                    showMarineDial = 0;
                    toolfaceStyle = null;
                    insideGridBackgroundColor = null;
                    outerTextColor = null;
                    mainTextColor = null;
                    gridLineStyle = null;
                    outsideGridBackgroundColor = null;
                    gridLineColor = null;
                    marineDial = null;
                }
                if (toolfaceStyle != null) {
                    latestColor = toolfaceStyle.getLatestColor();
                    previousColor = toolfaceStyle.getPreviousColor();
                } else {
                    previousColor = null;
                    latestColor = null;
                }
                if (marineDial != null) {
                    lineAndTextColor = marineDial.getLineAndTextColor();
                    lineWidth = marineDial.getLineWidth();
                    backgroundColor = marineDial.getBackgroundColor();
                } else {
                    lineWidth = 0;
                    backgroundColor = null;
                    lineAndTextColor = null;
                }
            } else {
                gridLineWidth = 0;
                toolfaceDisplayCount = 0;
                showCardinalDirections = false;
                inclinationThreshold = 0;
                showMarineDial = 0;
                lineWidth = 0;
                lineStyleValues = null;
                lineWidths = null;
                lineStyleKeys = null;
                gridLineWidths = null;
                previousColor = null;
                displayCounts = null;
                insideGridBackgroundColor = null;
                outerTextColor = null;
                mainTextColor = null;
                gridLineStyle = null;
                outsideGridBackgroundColor = null;
                gridLineColor = null;
                backgroundColor = null;
                latestColor = null;
                lineAndTextColor = null;
            }
            // 0xd is bits 1, 4 and 8; the id 0 passed to w() is the localFieldId that o() maps to
            // bit 1.
            long loadingFlags = flags & 0xdL;
            if (loadingFlags != 0L) {
                androidx.lifecycle.K_2 loadingData;
                if (model != null) {
                    loadingData = model.loading;
                } else {
                    loadingData = null;
                }
                w(0, loadingData);
                // A missing model or holder passes null to s(), and the result decides the bar's
                // visibility.
                boolean isLoading = W.j_2.s(loadingData != null ? (Boolean) loadingData.d() : null);
                if (loadingFlags != 0L) {
                    flags |= isLoading ? 32L : 16L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: a true loading result keeps 0 and shows
                // the bar, while false hides it.
                if (!isLoading) {
                    visibilityOrDial = 8;
                }
            }
            progressVisibility = visibilityOrDial;
            // Example with flags 2: the loading block is skipped, progressVisibility is 0 but
            // never applied, and visibilityOrDial becomes the dial's 1 or 0 for the checkbox.
            visibilityOrDial = showMarineDial;
        } else {
            // When no bit of 0xf is set, the 8, 0xe and 0xd checks below all fail too, so these
            // defaults never reach a widget.
            showCardinalDirections = false;
            progressVisibility = 0;
            gridLineWidth = 0;
            toolfaceDisplayCount = 0;
            inclinationThreshold = 0;
            lineWidth = 0;
            lineStyleValues = null;
            lineAndTextColor = null;
            lineWidths = null;
            lineStyleKeys = null;
            backgroundColor = null;
            previousColor = null;
            displayCounts = null;
            insideGridBackgroundColor = null;
            gridLineColor = null;
            gridLineWidths = null;
            outerTextColor = null;
            mainTextColor = null;
            gridLineStyle = null;
            outsideGridBackgroundColor = null;
            latestColor = null;
        }
        // Bit 8 alone: labels and the two checkbox listeners are set once per full pass, not on
        // every config change.
        if ((flags & 8L) != 0L) {
            LabelBindings.setLabel(backgroundColorPicker, 2132017788);
            LabelBindings.setLabel(lineAndTextColorPicker, 2132017789);
            BindingAdapters.setCheckedListener(showMarineDialCheckBox, outsideGridColorListener);
            LabelBindings.setLabel(insideGridBackgroundPicker, 2132017793);
            LabelBindings.setLabel(gridLineColorPicker, 2132017796);
            LabelBindings.setLabel(outsideGridBackgroundPicker, 2132017802);
            BindingAdapters.setCheckedListener(showCardinalDirectionsCheckBox, cardinalDirectionsListener);
            LabelBindings.setLabel(mainTextPicker, 2132017806);
            LabelBindings.setLabel(outerTextPicker, 2132017807);
            LabelBindings.setLabel(latestColorPicker, 2132017812);
            LabelBindings.setLabel(previousColorPicker, 2132017813);
        }
        if ((0xeL & flags) != 0L) {
            BindingAdapters.setColor(backgroundColorPicker, backgroundColor, backgroundColorListener);
            BindingAdapters.setColor(lineAndTextColorPicker, lineAndTextColor, lineAndTextColorListener);
            // A showMarineDial of 1 checks the box and 0 clears it.
            BindingAdapters.setChecked(showMarineDialCheckBox, visibilityOrDial != 0);
            // Only lineStyleSpinner passes a second list (the values paired with lineStyleKeys)
            // and selects by an AToolfaceConfigLineStyle object. The other spinners pass null and
            // select by an int.
            SpinnerBindings.setEntries(lineWidthSpinner, lineWidths, null, lineWidth, linePointsListener);
            EditText input = this.valueInput;
            O3.i_2.g(input, "<this>");
            String threshold = String.valueOf(inclinationThreshold);
            // The threshold is turned into its decimal text, so 15 becomes "15"; setText runs only
            // when i_2.b returns false for the current text and that string.
            if (!O3.i_2.b(input.getText().toString(), threshold)) {
                input.setText(threshold);
            }
            BindingAdapters.setColor(insideGridBackgroundPicker, insideGridBackgroundColor, insideGridColorListener);
            BindingAdapters.setColor(gridLineColorPicker, gridLineColor, gridLineColorListener);
            SpinnerBindings.setEntries(gridLineWidthSpinner, gridLineWidths, null, gridLineWidth, gridLineCountListener);
            SpinnerBindings.setEntries(lineStyleSpinner, lineStyleKeys, lineStyleValues, gridLineStyle, lineStyleListener);
            BindingAdapters.setColor(outsideGridBackgroundPicker, outsideGridBackgroundColor, outsideGridColorListener2);
            BindingAdapters.setChecked(showCardinalDirectionsCheckBox, showCardinalDirections);
            BindingAdapters.setColor(mainTextPicker, mainTextColor, mainTextColorListener);
            BindingAdapters.setColor(outerTextPicker, outerTextColor, outerTextColorListener);
            SpinnerBindings.setEntries(displayCountSpinner, displayCounts, null, toolfaceDisplayCount, displayCountListener);
            BindingAdapters.setColor(latestColorPicker, latestColor, latestColorListener);
            BindingAdapters.setColor(previousColorPicker, previousColor, previousColorListener);
        }
        if ((flags & 0xdL) != 0L) {
            // Written under the same bits 1, 4 and 8 that computed progressVisibility.
            progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean j() {
        // True while any bit is pending, including the initial -1 before the constructor's k().
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigning drops pending bits 1, 2 and 4 without losing work, because 8 passes the
            // 0xd, 0xe and 8 checks in c().
            dirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean o(Object object, int localFieldId, int fieldId) {
        boolean changed = false;
        // localFieldId 0 is the loading holder and 1 is the config holder, matching the ids c()
        // passes to w(); any other id, or a fieldId other than 0, returns false and sets nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.I data = (androidx.lifecycle.I) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.I data = (androidx.lifecycle.I) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
