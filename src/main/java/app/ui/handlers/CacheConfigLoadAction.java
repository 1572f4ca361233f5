/*
 * Coroutine body that rebuilds the cache-configuration list from a map keyed by well id. It
 * records the map size on the fragment and asks CacheObjectManager for the database files of those
 * wells. It then stores the result on the view model and turns each entry into an unchecked
 * ACachedWellCheckableItem with a size unit. The list is sorted and published to itemsLive, and
 * the selection summary is reset. loadingLive is set true before the list is built and false after
 * it is published.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.cache.CacheObjectManager;
import app.comparators.ItemComparator;
import com.belvilin.rigvision.data.ACachedWellCheckableItem;
import com.belvilin.rigvision.data.ACachedWellCheckableItem.Companion.FileSizeUnit;
import com.belvilin.rigvision.data.AWell;
import com.belvilin.rigvision.ui.ACacheConfigurationFragment;
import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CacheConfigLoadAction extends G3.i_2 implements Function2<Object, Object, Object> {
    public final ACacheConfigurationFragment fragment;
    /**
     * Only the keys are read, as Numbers, and used as well ids; the values of this map are never
     * touched here.
     */
    public final Map map;

    public CacheConfigLoadAction(ACacheConfigurationFragment aCacheConfigurationFragment, Map map, Continuation continuation) {
        super(2, continuation);
        this.fragment = aCacheConfigurationFragment;
        this.map = map;
    }

    /**
     * Returns a new instance bound to the given continuation, with the same fragment and map; the
     * second argument is not used.
     */
    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new CacheConfigLoadAction(this.fragment, this.map, continuation);
    }

    /**
     * Builds a fresh instance through a and runs its body at once with Unit, so each invocation
     * works on its own object rather than on this one.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        CacheConfigLoadAction action = (CacheConfigLoadAction) a((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        action.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        // Rethrows if the value it resumes with is a failure, before any fragment or view-model
        // state is changed.
        ResultKt.throwOnFailure(obj);
        Map map = this.map;
        int size = map.size();
        ACacheConfigurationFragment aCacheConfigurationFragment = this.fragment;
        // configVersion takes the number of map entries, e.g. 3 for a map holding three wells.
        aCacheConfigurationFragment.configVersion = size;
        // Copies only the keys into an id list, which is what the file lookup takes.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            arrayList.add(new Integer(intValue));
        }
        Context requireContext = aCacheConfigurationFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        LinkedHashMap wellFiles = CacheObjectManager.collectWellDbFiles(requireContext, arrayList);
        ACacheConfigurationViewModel viewModel = aCacheConfigurationFragment.getViewModel();
        MutableLiveData loadingLive = viewModel.loadingLive;
        loadingLive.setValue(Boolean.TRUE);
        wellFiles.toString();
        viewModel.wellFiles = wellFiles;
        ArrayList items = new ArrayList();
        // Iterates the map just stored on the view model; each value is a pair whose first element
        // is read as a long size.
        for (Map.Entry entry : (Set<Map.Entry>) viewModel.wellFiles.entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            long longValue = ((Number) ((kotlin.Pair) entry.getValue()).getFirst()).longValue();
            Map wells;
            double sizeValue;
            // The unit follows from that size: 500 gives BYTES, 2048 gives KILOBYTES, and 10240 or
            // more gives MEGABYTES. The well is null when wellsLive is empty or has no entry for
            // the id, and every item starts unchecked.
            ACachedWellCheckableItem item = new ACachedWellCheckableItem(false,
                    (wells = (Map) viewModel.wellsLive.getValue()) != null ? (AWell) wells.get(Integer.valueOf(intValue)) : null, longValue,
                    (sizeValue = longValue) >= 1024.0 && sizeValue < 10240.0 ? FileSizeUnit.KILOBYTES
                    : sizeValue >= 10240.0 ? FileSizeUnit.MEGABYTES
                    : FileSizeUnit.BYTES);
            items.add(item);
        }
        // Sorting is skipped for zero or one item; for more, ItemComparator(14) decides the order.
        if (items.size() > 1) {
            CollectionsKt.sortWith(items, new ItemComparator(14));
        }
        viewModel.itemsLive.setValue(items);
        // Because every new item starts unchecked, the selected size is reset to 0.00 and
        // allChecked to false before loading is lowered.
        viewModel.selectedSizeLive.setValue("0.00");
        MutableLiveData allCheckedLive = viewModel.allCheckedLive;
        Boolean b = Boolean.FALSE;
        allCheckedLive.setValue(b);
        loadingLive.setValue(b);
        return Unit.INSTANCE;
    }
}
