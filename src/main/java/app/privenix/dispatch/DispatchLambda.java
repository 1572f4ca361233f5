package app.privenix.dispatch;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import Y3.T_2;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Range;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.g0;

import com.google.android.material.datepicker.f_2;
import com.belvilin.rigvision.data.ATextScreen;
import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.data.AWellAlertTargetType;
import com.belvilin.rigvision.data.AWellDetails;
import com.belvilin.rigvision.data.AWellTripContinuousDetails;
import com.belvilin.rigvision.data.AWellTripContinuousRow;
import com.belvilin.rigvision.data.AWellTripStrokeDetails;
import com.belvilin.rigvision.data.AWellTripStrokeRow;
import com.belvilin.rigvision.data.AWellTripTankDetails;
import com.belvilin.rigvision.data.AWellTripTankRow;
import com.belvilin.rigvision.data.TripTypeCode;
import com.belvilin.rigvision.ui.AAlertsFragment;
import com.belvilin.rigvision.ui.ABoxesEditCellFragment;
import com.belvilin.rigvision.ui.AMainWellActivity;
import com.belvilin.rigvision.ui.ARalmeTixConfigEditFragment;
import com.belvilin.rigvision.ui.AWellInfoFragment;
import com.belvilin.rigvision.ui.AWellTripDetailsFragment;
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;
import com.belvilin.rigvision.viewmodels.AEmsAlertViewModel;
import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;
import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import app.databinding.AlertsFormBinding;
import app.databinding.StripChartsBinding;
import app.databinding.TextScreensBinding;
import app.databinding.WellDataCacheBinding;
import app.databinding.WellInfoBindingBase;
import app.databinding.WellTripDetailsBinding;

import app.ui.handlers.DialogPopBackListener;
import app.ui.handlers.EditCellDialogClickListener;
import handlers.FilterBarBinding;
import app.ui.handlers.StripChartsDialogFragment;
import app.ui.handlers.TextScreenBottomSheet;
import app.ui.handlers.WellInfoFragmentArgs;

import j4.g_2;
import j4.h;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l4.t_2;

import logging.Logger;

import o0.C_2;
import o0.F_2;
import o0.H_2;
import o0.J_2;
import o0.K_2;
import o0.U_2;
import o0.p_2;

/**
 * Merged single-argument lambda; {@link #caseId} selects which body runs.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * caseId picks one of the bodies in invoke. What target and arg must be depends on that case,
     * and each case casts them without checking.
     */
    public final int caseId;
    public final Object target;
    public final Object arg;

    public DispatchLambda(int caseId, Object target, Object arg) {
        // Arity 1 matches Function1: invoke takes exactly one argument.
        super(1);
        this.caseId = caseId;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object input) {
        // Every case returns Unit except the default one, which returns an entry or null.
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        Object target = this.target;
        switch (this.caseId) {
            // input is ignored in this case. The Runnable held in arg is removed from the handler
            // in target.
            case 0:
                ((HandlerHolder) target).handler.removeCallbacks(
                        (Runnable) this.arg);

                return unit;
            case 1:
                CancellationSignal cancellationSignal = (CancellationSignal) target;
                // A null CancellationSignal is allowed. The call on arg below runs whether or not
                // a cancel happened.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((T_2) arg).e(
                        null);
                return unit;
            case 2:
                AWellAlertTargetType
                        aWellAlertTargetType = (AWellAlertTargetType) input;
                // A null target type leaves the form exactly as it is.
                if (aWellAlertTargetType != null) {
                    String
                            id = aWellAlertTargetType.getId();
                    AlertsFormBinding
                            alertsFormBinding = (AlertsFormBinding)
                            target;
                    AAlertsFragment
                            aAlertsFragment = (AAlertsFragment)
                            arg;
                    // The id is compared as a string. Id "2" shows unitInput and hides valueInput,
                    // "1" does the opposite, and any other id, including null, hides all three
                    // views. Visibility 0 is VISIBLE and 8 is GONE.
                    if (Intrinsics.areEqual(
                            id, "2")) {
                        alertsFormBinding.
                                errorText.
                                setVisibility(0);
                        alertsFormBinding.
                                unitInput.
                                setVisibility(0);
                        alertsFormBinding.
                                valueInput.
                                setVisibility(8);
                        String
                                string = aAlertsFragment.
                                getString(2132017274);
                        alertsFormBinding.
                                errorText.
                                setText(string);
                    } else if (Intrinsics.areEqual(
                            id, "1")) {
                        alertsFormBinding.
                                errorText.
                                setVisibility(0);
                        alertsFormBinding.
                                valueInput.
                                setVisibility(0);
                        alertsFormBinding.
                                unitInput.
                                setVisibility(8);
                        String
                                string = aAlertsFragment.
                                getString(2132017273);
                        alertsFormBinding.
                                errorText.
                                setText(string);
                    } else {
                        alertsFormBinding.
                                errorText.
                                setVisibility(8);
                        alertsFormBinding.
                                valueInput.
                                setVisibility(8);
                        alertsFormBinding.
                                unitInput.
                                setVisibility(8);
                    }
                }
                return unit;
            case 3:
                // input must be the OnBackPressedCallback; a null value fails this check before
                // any state is read.
                Intrinsics.checkNotNullParameter(
                        (OnBackPressedCallback) input, "$this$addCallback");
                ABoxesEditCellFragment
                        aBoxesEditCellFragment = (ABoxesEditCellFragment)
                        target;
                ABoxesCellViewModel
                        eventsViewModel = aBoxesEditCellFragment.
                        getCellViewModel();
                Object
                        value = eventsViewModel.
                        configLive.
                        getValue();
                ATextScreen
                        aTextScreen = (ATextScreen)
                        eventsViewModel.
                                screenLive.
                                getValue();
                ATextScreenConfig
                        inner = null;
                ArrayList<ATextScreenConfig> innerList = null;
                // Every level can be missing: a null screen, config, row or cell leaves inner
                // null, and then value is not replaced.
                if (aTextScreen != null) {
                    ArrayList<ArrayList<ATextScreenConfig>>
                            list = aTextScreen.
                            getConfig();
                    if (list != null) {
                        innerList = (ArrayList<ATextScreenConfig>) B3.l_2.w0(list,
                                eventsViewModel.
                                        rowIndex);
                    }
                }
                if (innerList != null) {
                    inner = (ATextScreenConfig)
                            B3.l_2.w0(innerList,
                                    eventsViewModel.
                                            columnIndex);
                }
                if (inner != null) {
                    value = inner;
                }
                // If the lookup finds no stored entry, value is still the earlier read of
                // configLive, so no change is reported. A change is only found when the entry
                // stored at rowIndex/columnIndex differs from the live config.
                boolean changed = !Intrinsics.areEqual(eventsViewModel.configLive.getValue(), value);
                H_2 findNavController = (H_2) arg;

                // When there is a change, a dialog is built instead of leaving right away. Its
                // second button gets a DialogPopBackListener around the same controller, which is
                // used directly when nothing changed.
                if (changed) {
                    x1.b_2 builder = new x1.b_2(aBoxesEditCellFragment.requireContext(), 2132083026);
                    builder.w(2132017339);
                    builder.r(2132017338);
                    builder.u(2132017431, new EditCellDialogClickListener(aBoxesEditCellFragment, 2));
                    builder.s(2132017439, new DialogPopBackListener(findNavController, 0));
                    builder.q();
                } else {
                    findNavController.p();
                }
                return unit;
            case 4:
                String
                        text = (String) input;
                // input must not be null, because equals is called on it. The handle in arg is
                // only touched when the text differs from target, and it may be null.
                if (!text.equals((String) target)) {
                    W.e_2 cancelHandle = (W.e_2) arg;
                    if (cancelHandle != null)
                        cancelHandle.j();
                }
                return unit;
            case 5:
                Boolean
                        resetRequested = (Boolean) input;
                // Only TRUE triggers a reset; null and FALSE are ignored.
                if (Boolean.TRUE.equals(
                        resetRequested)) {
                    StripChartsBinding
                            stripChartsBinding = (StripChartsBinding)
                            arg;
                    Intrinsics.checkNotNullParameter(
                            stripChartsBinding, "$binding");
                    StripChartsDialogFragment
                            stripChartsDialogFragment = (StripChartsDialogFragment)
                            target;
                    stripChartsDialogFragment.resetAndDismiss(stripChartsBinding);
                    ((AStripChartsViewModel) stripChartsDialogFragment.viewModelDelegate.getValue()).deleteState.j(Boolean.FALSE
                    );
                }
                return unit;
            case 6:
                Boolean
                        clearRequested = (Boolean) input;
                // Only TRUE clears the filters; null and FALSE are ignored.
                if (Boolean.TRUE.equals(
                        clearRequested)) {
                    TextScreensBinding
                            textScreensBinding = (TextScreensBinding)
                            arg;
                    Intrinsics.checkNotNullParameter(
                            textScreensBinding, "$binding");
                    TextScreenBottomSheet
                            textScreenBottomSheet = (TextScreenBottomSheet)
                            target;
                    textScreenBottomSheet.clearFilters(textScreensBinding);
                    ((ATextScreensViewModel)
                            textScreenBottomSheet.viewModelDelegate.getValue()).flagState.j(Boolean.FALSE);
                }
                return unit;
            case 7:
                Exception
                        exception = (Exception) input;
                // A null exception skips logging and leaves errorMessage untouched.
                if (exception != null) {
                    // If getMessage() returns null, Java string concatenation appends the text
                    // "null".
                    String
                            message = ((AMainWellActivity) target).
                            getApplicationContext().
                            getString(2132017430) + exception.getMessage();
                    Intrinsics.checkNotNullParameter(message, "message");
                    // The log call only runs when logging is enabled, but errorMessage receives
                    // null either way.
                    if (Logger.isEnabled()) {
                        Logger.getTree().error(message, exception);
                    }
                    ((AWellDataCacheViewModel) arg).errorMessage.k(null);
                }
                return unit;
            case 8:
                // A null or FALSE input does nothing here.
                if (Intrinsics.areEqual((Boolean) input, Boolean.TRUE)) {
                    ((x1.b_2) target).q();
                    ((ARalmeTixConfigEditFragment) arg).getConfigViewModel().dialogRequested.j(Boolean.FALSE
                    );
                }
                return unit;
            case 9:
                Range
                        range =
                        (Range) input;
                if (range != null) {
                    WellDataCacheBinding
                            wellDataCacheBinding = (WellDataCacheBinding)
                            target;
                    TextView
                            textView = wellDataCacheBinding.
                            label2;
                    // Both bounds must be non-null OffsetDateTime values. Their ISO toString()
                    // text is the formatter's input, not the raw object.
                    String
                            lowerText = ((OffsetDateTime) range.getLower()).
                            toString();
                    Intrinsics.checkNotNullExpressionValue(
                            lowerText, "toString(...)");
                    FilterBarBinding
                            filterBarBinding = (FilterBarBinding)
                            arg;
                    // label2 shows the lower bound and label shows the upper bound.
                    textView.setText(x4.l_2.
                            j(lowerText, filterBarBinding.
                                    dateFormat));
                    String
                            upperText = ((OffsetDateTime) range.getUpper()).
                            toString();
                    Intrinsics.checkNotNullExpressionValue(
                            upperText, "toString(...)");
                    String
                            formattedUpper = x4.l_2.
                            j(upperText, filterBarBinding.
                                    dateFormat);
                    wellDataCacheBinding.
                            label.setText(formattedUpper);
                    com.google.android.material.datepicker.a_2
                            constraintsBuilder = new com.google.android.material.datepicker.a_2();
                    // The value is in milliseconds, taken from one day before the lower bound. For
                    // example, a lower bound at epoch second 172800 gives 86400, which is stored
                    // as 86400000.
                    constraintsBuilder.e = new f_2(((OffsetDateTime) range.getLower()).
                                    minusDays(1L).
                                    toEpochSecond() * 1000);
                    filterBarBinding.
                            calendarConstraints = constraintsBuilder.a();
                }
                return unit;
            case 10:
                AWellDetails
                        aWellDetails = (AWellDetails) input;
                AWellInfoFragment
                        aWellInfoFragment = (AWellInfoFragment) target;
                int loginState = aWellInfoFragment.
                        getViewModel().selectedIndex;
                WellInfoBindingBase
                        wellInfoBindingBase = (WellInfoBindingBase)
                        arg;
                // A positive loginState shows the well's title with the loading flag set to true.
                // Zero shows a fixed title with the flag set to false. A negative value changes
                // nothing. aWellDetails is only dereferenced in the positive branch, so it may be
                // null otherwise.
                if (loginState > 0) {
                    Intrinsics.checkNotNullParameter(
                            wellInfoBindingBase, "$binding");
                    aWellInfoFragment.updateToolbarTitleAndLoading(
                            wellInfoBindingBase, aWellDetails.
                                    getNavigationTitle(),
                            true);
                    BaseBundle arguments = aWellInfoFragment.getArguments();
                    String
                            alertTimeStamp = arguments != null ? arguments.getString(
                            "alertTimeStamp") : null;
                    // Navigation happens only when a non-empty alertTimeStamp argument is present
                    // and alertActiveExposed holds exactly FALSE. Null or TRUE skips it.
                    if (alertTimeStamp != null && alertTimeStamp.length() != 0) {
                        K.c_2
                                lazyViewModelDelegate = aWellInfoFragment.
                                emsAlertViewModelLazy;
                        if (Intrinsics.areEqual(((AEmsAlertViewModel) lazyViewModelDelegate.getValue()).alertActiveExposed.getValue(), Boolean.FALSE)
                        ) {
                            // alertShown and alertActiveLive are both updated before navigating.
                            // After alertActiveLive is set to TRUE, alertActiveExposed should no
                            // longer read FALSE, so a later delivery would not navigate again.
                            aWellInfoFragment.
                                    getViewModel().alertShown.j(
                                    Boolean.FALSE);
                            ((AEmsAlertViewModel) lazyViewModelDelegate.getValue()).alertActiveLive.postValue(Boolean.TRUE
                            );
                            WellInfoFragmentArgs
                                    wellInfoFragmentArgs = (WellInfoFragmentArgs)
                                    aWellInfoFragment.navArgs.getValue();
                            Bundle
                                    bundle = new Bundle();
                            bundle.
                                    putInt("wellId", wellInfoFragmentArgs.
                                            wellId);
                            bundle.
                                    putString("label", wellInfoFragmentArgs.
                                            label);
                            bundle.
                                    putString(
                                            "alertTimeStamp",
                                            wellInfoFragmentArgs.
                                                    alertTimeStamp);
                            // A Bundle keeps one value per key, so this second "label" put
                            // replaces the label copied from the nav args; the destination
                            // receives the well's navigation title.
                            bundle.
                                    putString("label", aWellDetails.
                                            getNavigationTitle());
                            R0.f_2.v(
                                    aWellInfoFragment).
                                    m(2131361813, bundle,
                                            null);
                        }
                    }
                } else if (loginState == 0) {
                    Intrinsics.checkNotNullParameter(
                            wellInfoBindingBase, "$binding");
                    aWellInfoFragment.updateToolbarTitleAndLoading(
                            wellInfoBindingBase, 2132017839,
                            false);
                }
                return unit;
            case 11:
                // The input is unboxed, so it must not be null. The table is rebuilt only on
                // FALSE.
                if (!((Boolean) input).
                        booleanValue()) {
                    WellTripDetailsBinding
                            wellTripDetailsBinding = (WellTripDetailsBinding)
                            target;
                    Context
                            context = wellTripDetailsBinding.
                            getRoot().
                            getContext();
                    AWellTripDetailsFragment
                            aWellTripDetailsFragment = (AWellTripDetailsFragment)
                            arg;
                    // getStdTime() picks which of the two format resources is used for every row's
                    // time.
                    String
                            timeFormat = context.
                            getString(aWellTripDetailsFragment.
                                    getTripDetailsViewModel().
                                    settingsStore.prefs.getStdTime() ? 2132017438 : 2132017437);
                    Intrinsics.checkNotNullExpressionValue(
                            timeFormat, "getString(...)");
                    Integer
                            rowCountValue = (Integer) aWellTripDetailsFragment.
                            getTripDetailsViewModel().
                            rowCountLive.d();
                    // A null row count counts as 0, which skips the rebuild, so the old views stay
                    // in place.
                    if (rowCountValue == null) {
                        rowCountValue = 0;
                    }
                    if (rowCountValue.
                            intValue() > 0) {
                        LinearLayout
                                linearLayout =
                                wellTripDetailsBinding.
                                        emptyContainer;
                        Intrinsics.checkNotNull(linearLayout);
                        // Both containers are emptied before they are refilled, so repeated calls
                        // do not stack duplicate rows or headers.
                        linearLayout.removeAllViewsInLayout();
                        ViewGroup.LayoutParams
                                layoutParams = linearLayout.getLayoutParams();
                        // The container height and each row use the same 50 dp base, so the
                        // container is sized for getRowCount() rows.
                        layoutParams.
                                height = aWellTripDetailsFragment.
                                scaledSpacing(50, aWellTripDetailsFragment.getRowCount());
                        int rowCount = aWellTripDetailsFragment.getRowCount();
                        int row = 0;
                        // The loop bound comes from getRowCount(), not from rowCountValue, which
                        // only decides whether anything is built. The active trip type's rowData
                        // must hold at least that many entries, because get(row) is not
                        // bounds-checked.
                        while (row < rowCount) {
                            TextView rowLabel = new TextView(aWellTripDetailsFragment.getContext());
                            int
                                    height = aWellTripDetailsFragment.
                                    dpToPx(50);
                            LinearLayout.LayoutParams
                                    rowParams = new LinearLayout.LayoutParams(-1, height);
                            // The text auto-sizes from 6 to 14 in steps of 1, in unit 1, which is
                            // TypedValue.COMPLEX_UNIT_DIP.
                            rowLabel.
                                    setAutoSizeTextTypeUniformWithConfiguration(6, 14, 1,
                                            1);
                            TripTypeCode tripType = aWellTripDetailsFragment.
                                    getSharedViewModel().
                                    tripTypeCode;
                            String time = null;
                            String rowTime;
                            // The trip type is read again for every row. A null trip type throws
                            // NullPointerException when the switch runs, and any constant not
                            // listed throws NoWhenBranchMatchedException.
                            switch (tripType) {
                                case Stroke:
                                    AWellTripStrokeDetails
                                            aWellTripStrokeDetails = (AWellTripStrokeDetails)
                                            aWellTripDetailsFragment.
                                                    getTripDetailsViewModel().
                                                    strokeDetails.d();
                                    if (aWellTripStrokeDetails != null) {
                                        ArrayList<AWellTripStrokeRow>
                                                strokeRows = aWellTripStrokeDetails.
                                                getRowData();
                                        if (strokeRows != null) {
                                            AWellTripStrokeRow
                                                    strokeRow = (AWellTripStrokeRow)
                                                    strokeRows.get(
                                                            row);
                                            if (strokeRow != null) {
                                                time = strokeRow.getTime();
                                            }
                                        }
                                    }
                                    rowTime = time;
                                    break;
                                case Tank:
                                    AWellTripTankDetails
                                            aWellTripTankDetails = (AWellTripTankDetails)
                                            aWellTripDetailsFragment.
                                                    getTripDetailsViewModel().
                                                    getTankDetails().d();
                                    if (aWellTripTankDetails != null) {
                                        ArrayList<AWellTripTankRow>
                                                tankRows = aWellTripTankDetails.
                                                getRowData();
                                        if (tankRows != null) {
                                            AWellTripTankRow
                                                    tankRow = (AWellTripTankRow)
                                                    tankRows.get(
                                                            row);
                                            if (tankRow != null) {
                                                time = tankRow.getTime();
                                            }
                                        }
                                    }
                                    rowTime = time;
                                    break;
                                case Continuous:
                                    AWellTripContinuousDetails
                                            aWellTripContinuousDetails = (AWellTripContinuousDetails)
                                            aWellTripDetailsFragment.
                                                    getTripDetailsViewModel().
                                                    getContinuousDetails().d();
                                    if (aWellTripContinuousDetails != null) {
                                        ArrayList<AWellTripContinuousRow>
                                                continuousRows = aWellTripContinuousDetails.
                                                getRowData();
                                        if (continuousRows != null) {
                                            AWellTripContinuousRow
                                                    continuousRow = (AWellTripContinuousRow)
                                                    continuousRows.get(
                                                            row);
                                            if (continuousRow != null) {
                                                time = continuousRow.getTime();
                                            }
                                        }
                                    }
                                    rowTime = time;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            if (rowTime == null) {
                                // A missing time still gets a row, so rows stay aligned with the
                                // data. This placeholder text is passed through the same formatter
                                // as real times.
                                rowTime = "00/00/0000 00:00:00 AM";
                            }
                            rowLabel.
                                    setText(
                                            x4.l_2.
                                                    j(rowTime, timeFormat));
                            // Style 1 is Typeface.BOLD, and gravity 17 below is Gravity.CENTER.
                            rowLabel.
                                    setTypeface(null, 1);
                            // Rows alternate between two backgrounds: even indexes get the first
                            // resource and odd indexes the second.
                            rowLabel.setBackgroundResource(row % 2 == 0 ? 2131099769 : 2131100370);
                            // Each row gets a 2 dp bottom margin; each header gets a 2 dp right
                            // margin instead.
                            rowParams.
                                    setMargins(0, 0, 0, aWellTripDetailsFragment.dpToPx(2));
                            rowLabel.
                                    setLayoutParams(rowParams);
                            rowLabel.
                                    setGravity(17);
                            // Each generated view gets a new id from View.generateViewId(), so ids
                            // do not clash across rebuilds.
                            rowLabel.
                                    setId(View.generateViewId());
                            linearLayout.addView(rowLabel);
                            row++;
                        }
                        LinearLayout
                                headerContainer = wellTripDetailsBinding.
                                listContainer;
                        Intrinsics.checkNotNull(headerContainer);
                        headerContainer.removeAllViewsInLayout();
                        ViewGroup.LayoutParams
                                headerParams = headerContainer.getLayoutParams();
                        Integer
                                columnCountValue = (Integer) aWellTripDetailsFragment.
                                getTripDetailsViewModel().
                                columnCountLive.d();
                        if (columnCountValue == null) {
                            columnCountValue = 0;
                        }
                        // The width is sized for columnCount − 1 headers to match the loop below,
                        // which skips column 0. When columnCountLive holds null it counts as 0, so
                        // −1 is passed here.
                        headerParams.
                                width = aWellTripDetailsFragment.
                                scaledSpacing(100, columnCountValue.
                                intValue() - 1);
                        Integer
                                columnCountBoxed = (Integer) aWellTripDetailsFragment.
                                getTripDetailsViewModel().
                                columnCountLive.d();
                        if (columnCountBoxed == null) {
                            columnCountBoxed = 0;
                        }
                        int
                                columnCount = columnCountBoxed.
                                intValue();
                        // Column 0 never gets a header; only columns 1 to columnCount − 1 are
                        // built. With columnCount 0 or 1 no header is added.
                        for (int column = 1; column < columnCount; column++) {
                            TextView headerLabel = new TextView(aWellTripDetailsFragment.getContext());
                            int
                                    width = aWellTripDetailsFragment.
                                    dpToPx(100);
                            LinearLayout.LayoutParams
                                    columnParams = new LinearLayout.LayoutParams(width, -1);
                            columnParams.
                                    setMargins(0, 0, aWellTripDetailsFragment.dpToPx(2), 0);
                            headerLabel.
                                    setTypeface(null, 1);
                            headerLabel.
                                    setAutoSizeTextTypeUniformWithConfiguration(6, 14, 1,
                                            1);
                            headerLabel.
                                    setLayoutParams(columnParams);
                            TripTypeCode headerTripType = aWellTripDetailsFragment.
                                    getSharedViewModel().
                                    tripTypeCode;
                            String header = null;
                            String headerText;
                            switch (headerTripType) {
                                case Stroke:
                                    AWellTripStrokeDetails
                                            strokeHeaderDetails = (AWellTripStrokeDetails)
                                            aWellTripDetailsFragment.
                                                    getTripDetailsViewModel().
                                                    strokeDetails.d();
                                    if (strokeHeaderDetails != null) {
                                        List<String>
                                                strokeHeaders = strokeHeaderDetails.
                                                getHeaders();
                                        if (strokeHeaders != null) {
                                            // The headers list must hold an index for every column
                                            // up to columnCount − 1; get(column) is not
                                            // bounds-checked.
                                            header = strokeHeaders.
                                                    get(column);
                                        }
                                    }
                                    headerText = header;
                                    break;
                                case Tank:
                                    AWellTripTankDetails
                                            tankHeaderDetails = (AWellTripTankDetails)
                                            aWellTripDetailsFragment.
                                                    getTripDetailsViewModel().
                                                    getTankDetails().d();
                                    if (tankHeaderDetails != null) {
                                        List<String>
                                                tankHeaders = tankHeaderDetails.
                                                getHeaders();
                                        if (tankHeaders != null) {
                                            header = tankHeaders.
                                                    get(column);
                                        }
                                    }
                                    headerText = header;
                                    break;
                                case Continuous:
                                    AWellTripContinuousDetails
                                            continuousHeaderDetails = (AWellTripContinuousDetails)
                                            aWellTripDetailsFragment.
                                                    getTripDetailsViewModel().
                                                    getContinuousDetails().d();
                                    if (continuousHeaderDetails != null) {
                                        List<String>
                                                continuousHeaders = continuousHeaderDetails.
                                                getHeaders();
                                        if (continuousHeaders != null) {
                                            header = continuousHeaders.
                                                    get(column);
                                        }
                                    }
                                    headerText = header;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // A missing headers list or a null entry shows the literal text
                            // "None".
                            if (headerText == null) {
                                headerText = "None";
                            }
                            headerLabel.
                                    setText(headerText);
                            // Headers use the opposite parity from the rows and start at column 1,
                            // so the first header gets the same background as row 0. With
                            // columnCount 4, columns 1, 2 and 3 get the 2131099769, 2131100370 and
                            // 2131099769 backgrounds.
                            headerLabel.
                                    setBackgroundResource(column % 2 == 0 ? 2131100370 : 2131099769);
                            // The height is set to −1 (MATCH_PARENT), the same value used when
                            // columnParams was created.
                            headerLabel.
                                    getLayoutParams().
                                    height = -1;
                            headerLabel.
                                    getLayoutParams();
                            headerLabel.
                                    setGravity(17);
                            headerLabel.
                                    setId(View.generateViewId());
                            headerContainer.addView(headerLabel);
                        }
                    }
                }
                return unit;
            case 12:
                j4.a_2
                        classSerialDescriptorBuilder = (j4.a_2) input;
                Intrinsics.checkNotNullParameter(
                        classSerialDescriptorBuilder, "$this$buildSerialDescriptor");
                t_2
                        enumSerializer = (t_2) target;
                // Elements are added in the order of the array in enumSerializer.a.
                for (Enum
                        entry : enumSerializer.
                        a) {
                    // Each enum constant becomes an element named by its constant name, and its
                    // descriptor name is prefixed with arg. For example, arg "Mode" and constant
                    // FAST give "Mode.FAST".
                    g_2 entryDescriptor = x4.d_2.h((String) arg + "." + entry.name(),
                            j4.j_2.g, new j4.f_2[0], h.h);
                    j4.a_2.a(classSerialDescriptorBuilder, entry.name(), entryDescriptor);
                }
                return unit;
            case 13:
                K_2
                        navOptionsBuilder = (K_2) input;
                Intrinsics.checkNotNullParameter(
                        navOptionsBuilder, "$this$navOptions");
                A1.K_2
                        animBuilder = navOptionsBuilder.a;
                // These four values are always set, whatever the destination type, before the
                // early return below can happen.
                animBuilder.a = 0;
                animBuilder.b = 0;
                animBuilder.c = -1;
                animBuilder.d = -1;
                C_2
                        navDestination = (C_2) target;
                // Only an F_2 target changes d and e. Any other destination keeps just the four
                // values set above.
                if (navDestination instanceof F_2) {
                    int destinationStatic = C_2.q;
                    Intrinsics.checkNotNullParameter(
                            navDestination, "<this>");
                    Iterator hierarchy =
                            V3.i_2.
                                    P(navDestination,
                                            o0.c_2.m).
                                    iterator();
                    H_2 navController =
                            (H_2) arg;
                    // Leave the options alone once the current destination's parent is in this hierarchy.
                    while (hierarchy.
                            hasNext()) {
                        C_2 ancestor = (C_2) hierarchy.
                                next();
                        C_2
                                currentDestination = navController.
                                h();
                        // The options below are applied only if no element of the sequence matches
                        // the current destination's i field. A null current destination compares
                        // against null.
                        if (Intrinsics.areEqual(ancestor,
                                currentDestination != null ? currentDestination.i : null)) {
                            return unit;
                        }
                    }
                    int graphStatic = F_2.v;
                    // d and e are set only after the walk finds no match; an early return leaves
                    // them unchanged.
                    navOptionsBuilder.
                    d =
                            R0.f_2.w(navController.
                                            j()).
                                            o;
                    navOptionsBuilder.
                    e = true;
                }
                return unit;
            // Every caseId outside 0 to 13 reaches this body, and here input must be an o0.m_2.
            default:
                o0.m_2
                        navBackStackEntry = (o0.m_2) input;
                Intrinsics.checkNotNullParameter(
                        navBackStackEntry, "backStackEntry");
                C_2 destination = navBackStackEntry.i;
                // instanceof also rejects a null destination, so an entry without a C_2
                // destination yields null.
                if (!(destination instanceof C_2)) {
                    destination = null;
                }
                if (destination != null) {
                    Bundle entryArguments =
                            navBackStackEntry.b();
                    J_2 navOptions = (J_2) arg;
                    U_2 navigator = (U_2)
                            target;
                    // The navigator may return null, the same destination, or a different one.
                    // Each case below returns something different.
                    C_2 navigatedTo = navigator.c(destination, entryArguments, navOptions);
                    if (navigatedTo != null) {
                        if (navigatedTo.equals(destination)) {
                            // If the destination is unchanged, the original entry is returned as
                            // is and no new entry is created.
                            return navBackStackEntry;
                        }
                        // A different destination was reached: build a new entry with its default arguments merged in.
                        p_2 navigatorState = navigator.b();
                        Bundle mergedArgs = navigatedTo.c(navBackStackEntry.b());
                        H_2 stateController = navigatorState.h;
                        return g0.f(stateController.a, navigatedTo, mergedArgs, stateController.k(), stateController.o);
                    }
                }
                // This case returns the entry or null instead of Unit, so callers of this case
                // must accept a nullable result.
                return null;
        }
    }
}
