/*
 * Validates the track being edited, writes it back into the config held by the track view model,
 * then launches RalmeTixTrackSaver on the view model scope. Validation stops at the first trace
 * that has neither auto scale nor a positive range. When warnOnParamChange is set, it also stops
 * if getUsedParamChangesByName reports anything for the track's parameter names. Each stop posts a
 * TrackValidationMessage to scaleModeState and saves nothing.
 */
package app.alerts.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import G3.SuspendLambda;
import N3.Function2;
import Y3.CoroutineScopes;
import androidx.lifecycle.ViewModelKt;
import app.collections.CollectionUtils2;
import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.data.ARalmeTixConfigTrace;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.data.local.ALocalParameterDao;
import com.belvilin.rigvision.data.local.AWellDatabase;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;
import layoutIds.BindingAdapters;

import java.util.ArrayList;
import java.util.Collection;

public final class SaveTrackConfigCoroutine extends SuspendLambda implements Function2 {
    public final ARalmeTixConfigTrackViewModel trackViewModel;
    /**
     * When false, a nonempty parameter-change result is ignored and saving goes on.
     */
    public final boolean warnOnParamChange;
    public SaveTrackConfigCoroutine(ARalmeTixConfigTrackViewModel trackViewModel, boolean warnOnParamChange, Continuation continuation) {
        super(2, continuation);
        this.trackViewModel = trackViewModel;
        this.warnOnParamChange = warnOnParamChange;
    }
    @Override 
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveTrackConfigCoroutine(this.trackViewModel, this.warnOnParamChange, continuation);
    }
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveTrackConfigCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override 
    public final Object invokeSuspend(Object obj) {
        Collection obj2;
        ARalmeTixConfigTrack aRalmeTixConfigTrack;
        ARalmeTixConfig config;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BindingAdapters.throwOnFailure(obj);
        ARalmeTixConfigTrackViewModel aRalmeTixConfigTrackViewModel = this.trackViewModel;
        // Reset at the start, so it stays 0 unless a trace fails the range check in this run.
        aRalmeTixConfigTrackViewModel.pendingCount = 0;
        aRalmeTixConfigTrack = (ARalmeTixConfigTrack) aRalmeTixConfigTrackViewModel.trackData.d();
        Unit unit = Unit.INSTANCE;
        // With no track there is nothing to validate, so obj2 stays null and the warning check
        // below cannot fire.
        if (aRalmeTixConfigTrack == null) {
            obj2 = null;
        } else {
            ArrayList arrayList = new ArrayList();
            ARalmeTix aRalmeTixD = (ARalmeTix) aRalmeTixConfigTrackViewModel.blankTrack.d();
            // The database is looked up by the master well id of blankTrack; without blankTrack,
            // no parameter-change lookup happens.
            final AWellDatabase instance = aRalmeTixD == null ? null : aRalmeTixConfigTrackViewModel.databaseFactory.getInstance(aRalmeTixD.getMasterWellId());
            int i = 0;
            for (Object obj3 : aRalmeTixConfigTrack.getTraces()) {
                int nextIndex = i + 1;
                // i goes negative only on int overflow, and that case is reported instead of
                // wrapping around.
                if (i < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                ARalmeTixConfigTrace aRalmeTixConfigTrace = (ARalmeTixConfigTrace) obj3;
                // A trace passes if auto scale is on or its maximum is strictly above its minimum,
                // so maximum 10 with minimum 10 fails.
                if (aRalmeTixConfigTrace.getAutoScale() || aRalmeTixConfigTrace.getMaximum() > aRalmeTixConfigTrace.getMinimum()) {
                    arrayList.add(aRalmeTixConfigTrace.getParamName());
                    i = nextIndex;
                } else {
                    // pendingCount gets the 1-based position of the failing trace, e.g. 2 when the
                    // second trace fails, because i only advances past traces that passed.
                    aRalmeTixConfigTrackViewModel.pendingCount = nextIndex;
                    aRalmeTixConfigTrackViewModel.scaleModeState.postValue(TrackValidationMessage.TRACK_ERROR_SCALE_RANGE);
                    return unit;
                }
            }
            ALocalParameterDao dao = instance != null ? instance.parameterDao() : null;
            obj2 = dao != null ? dao.getUsedParamChangesByName(arrayList) : null;
        }
        // The run stops here only when the result is nonempty and the flag is set.
        if ((obj2 != null && !obj2.isEmpty()) && this.warnOnParamChange) {
            aRalmeTixConfigTrackViewModel.scaleModeState.postValue(TrackValidationMessage.TRACK_PARAM_WARNING);
            return unit;
        }
        String str = (String) aRalmeTixConfigTrackViewModel.scaleName.d();
        if (str != null) {
            ARalmeTixConfigTrack aRalmeTixConfigTrackD = (ARalmeTixConfigTrack) aRalmeTixConfigTrackViewModel.trackData.d();
            if (aRalmeTixConfigTrackD != null) {
                aRalmeTixConfigTrackD.setScale(str);
            }
        }
        // Without blankTrack or its config, the track list is left untouched, but the saver below
        // is still launched.
        ARalmeTix aRalmeTixD2 = (ARalmeTix) aRalmeTixConfigTrackViewModel.blankTrack.d();
        if (aRalmeTixD2 != null && (config = aRalmeTixD2.getConfig()) != null) {
            final ArrayList arrayList2 = new ArrayList(config.getTracks());
            // Both branches need selectedIndex inside the copied list, or get and set throw
            // IndexOutOfBoundsException.
            if (aRalmeTixConfigTrackViewModel.modified) {
                // remove(Object) drops the first element equal to the one at selectedIndex.
                arrayList2.remove(arrayList2.get(aRalmeTixConfigTrackViewModel.selectedIndex));
            } else {
                // Otherwise, the edited track from trackData takes that entry's place.
                arrayList2.set(aRalmeTixConfigTrackViewModel.selectedIndex, aRalmeTixConfigTrackViewModel.trackData.d());
            }
            config.setTracks(arrayList2);
        }
        CoroutineScopes.launch(ViewModelKt.getViewModelScope(aRalmeTixConfigTrackViewModel), aRalmeTixConfigTrackViewModel.dispatcher, 0, new RalmeTixTrackSaver(aRalmeTixConfigTrackViewModel, null), 2);
        return unit;
    }
}
