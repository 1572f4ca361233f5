/*
 * Coroutine body bound to an AWellsFragment. When caching of well data is off and the view model's
 * item list is present, it turns the wells into a list of ids and asks
 * AlertUtils.collectWellDbFiles for their files. It then passes Boolean.TRUE to the busy flag and
 * hands a WellFileCleanupCoroutine for those files to Y3.x_2.n. WellsFlagLambda with index 0 is
 * registered to run on completion.
 */
package app.ui.handlers;

import android.content.Context;

import app.alerts.handlers.WellFileCleanupCoroutine;
import app.alerts.handlers.WellsFlagLambda;
import app.alerts.state.AlertUtils;

import com.belvilin.rigvision.data.AWell;
import com.belvilin.rigvision.ui.AWellsFragment;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class WellsCacheLoaderCoroutine extends G3.i_2 implements Function2<Object, Object, Object> {
    public final AWellsFragment fragment;

    public WellsCacheLoaderCoroutine(AWellsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        // Fresh instance per continuation; only the fragment is carried over.
        return new WellsCacheLoaderCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        WellsCacheLoaderCoroutine wellsCacheLoaderCoroutine = (WellsCacheLoaderCoroutine) a((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        wellsCacheLoaderCoroutine.j(unit);
        return unit;
    }

    // When well data is not cached, removes the stored files of the listed wells.
    @Override
    public final Object j(Object result) {
        ArrayList wells;
        Context context;
        LinkedHashMap wellFiles;
        a.a_2.M(result);
        AWellsFragment wellsFragment = this.fragment;
        // The item list is read only when caching is off, because && stops at the first false
        // operand.
        if (!wellsFragment.getViewModel().getSession().loginSession.getCacheWellData() && (wells = (ArrayList) wellsFragment.getViewModel().getItems().d()) != null) {
            AWellsViewModel viewModel = wellsFragment.getViewModel();
            // collectionSizeOrDefault returns the size of a collection, so the list is sized to
            // the number of wells; 10 applies only to non-collections.
            ArrayList wellIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(wells, 10));
            for (AWell well : (Iterable<AWell>) wells) {
                // Example: wells with ids 4 and 9 give [4, 9], in list order; an empty list gives
                // an empty id list, and cleanup still runs.
                wellIds.add(Integer.valueOf(well.getId()));
            }
            context = wellsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // getClass throws NullPointerException if wellsAdapter is null, before any files are
            // collected.
            wellsFragment.wellsAdapter.getClass();
            wellFiles = AlertUtils.collectWellDbFiles(context, wellIds);
            // Passed before the cleanup starts; the WellsFlagLambda registered below runs when the
            // job finishes, whether it completes or fails.
            viewModel.getBusyFlag().k(Boolean.TRUE);
            Y3.x_2.n(androidx.lifecycle.i0_2.j(viewModel), viewModel.getDispatcher(), 0, new WellFileCleanupCoroutine(viewModel, wellFiles, null), 2).invokeOnCompletion(new WellsFlagLambda(viewModel, 0));
        }
        return Unit.INSTANCE;
    }
}
