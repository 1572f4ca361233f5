/*
 * Reads every parameter stored in a well database, orders them by formal name and hands the names
 * to a track view model as two parallel lists. invoke builds a fresh copy through create with the
 * given continuation and runs its body at once. The body returns Unit without suspending.
 */
package app.alerts.handlers;

import kotlin.Pair;
import A3.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import G3.SuspendLambda;
import N3.Function2;
import app.collections.CollectionUtils;
import com.belvilin.rigvision.data.local.ALocalParameter;
import com.belvilin.rigvision.data.local.AWellDatabase;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;
import layoutIds.BindingAdapters;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class LoadParameterNamesCoroutine extends SuspendLambda implements Function2 {
    public final AWellDatabase database;
    public final ARalmeTixConfigTrackViewModel trackViewModel;
    public LoadParameterNamesCoroutine(AWellDatabase aWellDatabase, ARalmeTixConfigTrackViewModel aRalmeTixConfigTrackViewModel, Continuation continuation) {
        super(2, continuation);
        this.database = aWellDatabase;
        this.trackViewModel = aRalmeTixConfigTrackViewModel;
    }
    @Override 
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadParameterNamesCoroutine(this.database, this.trackViewModel, continuation);
    }
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadParameterNamesCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BindingAdapters.throwOnFailure(obj);
        final ArrayList arrayList = new ArrayList();
        final ArrayList arrayList2 = new ArrayList();
        // Both lists are filled in this one sorted pass, so index i in each list refers to the
        // same parameter. For example, formal names B then A come out with A's entries first in
        // both lists, and an empty table yields two empty lists.
        for (ALocalParameter aLocalParameter : CollectionUtils.sortedWith(this.database.parameterDao().getAll(), Comparator.comparing(ALocalParameter::getFormalName))) {
            arrayList.add(aLocalParameter.getParamName());
            arrayList2.add(aLocalParameter.getFormalName());
        }
        // The Pair holds parameter names first and formal names second, so a reader must take them
        // in that order.
        this.trackViewModel.traceListsData.postValue(new Pair(arrayList, arrayList2));
        return Unit.INSTANCE;
    }
}
