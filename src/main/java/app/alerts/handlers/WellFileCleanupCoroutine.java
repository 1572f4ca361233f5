/*
 * Hands stored files to AlertUtils.deleteFile for the wells that the view model currently lists.
 * filesByWell maps a well id to a Pair of a number and a list of files. For each listed well whose
 * number is above zero, every file in that list is passed on. The body runs straight through
 * without suspending.
 */
package app.alerts.handlers;

import kotlin.Pair;
import A3.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import G3.SuspendLambda;
import N3.Function2;
import app.alerts.state.AlertUtils;
import com.belvilin.rigvision.data.AWell;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;
import layoutIds.BindingAdapters;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WellFileCleanupCoroutine extends SuspendLambda implements Function2 {
    /**
     * Keyed by Integer well id; each value is a Pair whose first item is a Number and whose second
     * is a List of File.
     */
    public final Map filesByWell;
    public final AWellsViewModel viewModel;
    public WellFileCleanupCoroutine(AWellsViewModel aWellsViewModel, LinkedHashMap map, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aWellsViewModel;
        this.filesByWell = map;
    }
    @Override 
    public final Continuation create(Continuation continuation, Object obj) {
        // The map is cast back to LinkedHashMap, which holds because the constructor accepts only
        // that type.
        return new WellFileCleanupCoroutine(this.viewModel, (LinkedHashMap) this.filesByWell, continuation);
    }
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((WellFileCleanupCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BindingAdapters.throwOnFailure(obj);
        ArrayList arrayList = (ArrayList) this.viewModel.getItems().getValue();
        // A null well list means no file is handed on.
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                int id = ((AWell) it.next()).getId();
                Pair compassLabel = (Pair) this.filesByWell.get(Integer.valueOf(id));
                // Wells missing from the map, or with a first value of zero or less, keep their
                // files; for example, 0 skips the well and 3 passes its files on.
                if (compassLabel != null && ((Number) compassLabel.getFirst()).longValue() > 0) {
                    List arrayList2 = (List) compassLabel.getSecond();
                    AWellsViewModel aWellsViewModel = this.viewModel;
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        File file = (File) it2.next();
                        AlertUtils.deleteFile(file);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
