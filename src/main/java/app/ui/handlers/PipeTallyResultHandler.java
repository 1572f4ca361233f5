/*
 * Observer callbacks for the pipe tally screen, one class with a classId per observed value: a
 * tally response, the pending wells list, the first-load flag, the selected well and the data
 * state. Cases 1 to 3 write the fragment's wellsPending, firstLoad, selectedWell, selectionChanged
 * and ready fields. Case 1 reads those fields to recalculate the tally once per ready cycle. Every
 * recalculation passes the same two string resources, and the selected-well updates also pass a
 * third.
 */
package app.ui.handlers;

import app.alerts.state.DataState;

import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.data.api.APipeTallyResponse;
import com.belvilin.rigvision.ui.APipeTallyFragment;
import com.belvilin.rigvision.viewmodels.APipeTallyViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PipeTallyResultHandler extends Lambda implements Function1 {
    public final int classId;
    public final APipeTallyFragment fragment;

    public PipeTallyResultHandler(APipeTallyFragment fragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // A null response does nothing; any other response recalculates with selection-changed
            // false.
            case 0:
                APipeTallyFragment aPipeTallyFragment = this.fragment;
                if (((APipeTallyResponse) it) != null) {
                    APipeTallyViewModel pipeTallyViewModel = aPipeTallyFragment.getPipeTallyViewModel();
                    String string = aPipeTallyFragment.getString(2132017652);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = aPipeTallyFragment.getString(2132017640);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    pipeTallyViewModel.recalculateTally(string, string2, false);
                }
                break;
            case 1:
                APipeTallyFragment aPipeTallyFragment2 = this.fragment;
                Collection collection = (ArrayList) it;
                // The wells list must not be null; checkNotNull throws NullPointerException before
                // any field changes.
                Intrinsics.checkNotNull(collection);
                aPipeTallyFragment2.wellsPending = !collection.isEmpty();
                APipeTallyViewModel pipeTallyViewModel2 = aPipeTallyFragment2.getPipeTallyViewModel();
                AWellData selectedWell = aPipeTallyFragment2.selectedWell;
                String string6 = aPipeTallyFragment2.getString(2132017652);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                String string7 = aPipeTallyFragment2.getString(2132017640);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                String string8 = aPipeTallyFragment2.getString(2132017642);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                // updateFromWellData runs on every wells update, even when no recalculation
                // follows, and its result replaces selectionChanged.
                aPipeTallyFragment2.selectionChanged = pipeTallyViewModel2.updateFromWellData(selectedWell, string6, string7, string8);
                // Recalculation needs all three conditions: not yet ready, a non-empty wells list,
                // and firstLoad false. Setting ready blocks repeats until
                // PipeTallyRefreshCoroutine or case 3 clears it; for example, two wells updates in
                // a row recalculate only on the first.
                if (!aPipeTallyFragment2.ready && aPipeTallyFragment2.wellsPending && !aPipeTallyFragment2.firstLoad) {
                    aPipeTallyFragment2.ready = true;
                    APipeTallyViewModel pipeTallyViewModel3 = aPipeTallyFragment2.getPipeTallyViewModel();
                    boolean selectionChanged = aPipeTallyFragment2.selectionChanged;
                    String string9 = aPipeTallyFragment2.getString(2132017652);
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                    String string10 = aPipeTallyFragment2.getString(2132017640);
                    Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                    pipeTallyViewModel3.recalculateTally(string9, string10, selectionChanged);
                }
                break;
            case 2:
                APipeTallyFragment aPipeTallyFragment3 = this.fragment;
                Boolean bool = (Boolean) it;
                Intrinsics.checkNotNull(bool);
                // While firstLoad is true, case 1 holds back its recalculation; a null value
                // throws at checkNotNull.
                aPipeTallyFragment3.firstLoad = bool.booleanValue();
                break;
            case 3:
                APipeTallyFragment aPipeTallyFragment4 = this.fragment;
                AWellData aWellData = (AWellData) it;
                // The previous well is kept so the change from no well to a well can be detected
                // below. selectedWell is replaced before updateFromWellData runs.
                AWellData previousWell = aPipeTallyFragment4.selectedWell;
                aPipeTallyFragment4.selectedWell = aWellData;
                APipeTallyViewModel pipeTallyViewModel = aPipeTallyFragment4.getPipeTallyViewModel();
                String string3 = aPipeTallyFragment4.getString(2132017652);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = aPipeTallyFragment4.getString(2132017640);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String string5 = aPipeTallyFragment4.getString(2132017642);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                aPipeTallyFragment4.selectionChanged = pipeTallyViewModel.updateFromWellData(aWellData, string3, string4, string5);
                // The well's first record after a tally coloured without one starts a new ready
                // cycle, so case 1 colours the rows from its depth.
                if (previousWell == null && aWellData != null) {
                    aPipeTallyFragment4.ready = false;
                    pipeTallyViewModel.recalculateTally(string3, string4, false);
                }
                break;
            // Any classId above 3 reads a DataState. Only NO_DATA and ERROR reach loadingLive;
            // other states leave it alone.
            default:
                APipeTallyFragment aPipeTallyFragment5 = this.fragment;
                DataState dataState = (DataState) it;
                if (dataState == DataState.NO_DATA || dataState == DataState.ERROR) {
                    aPipeTallyFragment5.getPipeTallyViewModel().loadingLive.k(Boolean.FALSE);
                }
                break;
        }
        return unit;
    }
}
