package app.alerts.handlers;

import A1.IndexedComparator;
import A3.CompassLabel;
import A3.Unit;
import E3.Continuation;
import F3.CoroutineSingletons;
import G3.SuspendLambda;
import N3.Function2;
import app.collections.CollectionUtils;
import com.belvilin.rigvision.data.local.ALocalParameter;
import com.belvilin.rigvision.data.local.AWellDatabase;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;
import layoutIds.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads every parameter from the well database and publishes the parameter names and the formal
 * names as two parallel lists.
 */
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
        return ((LoadParameterNamesCoroutine) create((Continuation) obj2, (Y3.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BindingAdapters.throwOnFailure(obj);
        final ArrayList arrayList = new ArrayList();
        final ArrayList arrayList2 = new ArrayList();
        // The list is sorted once before either list is filled, so index i in both lists refers to
        // the same parameter.
        for (ALocalParameter aLocalParameter : (List<ALocalParameter>) CollectionUtils.sortedWith(this.database.parameterDao().getAll(), new IndexedComparator(24))) {
            arrayList.add(aLocalParameter.getParamName());
            arrayList2.add(aLocalParameter.getFormalName());
        }
        // Publishes the pair as (paramNames, formalNames). An empty table publishes two empty
        // lists.
        this.trackViewModel.traceListsData.k(new CompassLabel(arrayList, arrayList2));
        return Unit.INSTANCE;
    }
}
