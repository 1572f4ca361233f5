package app.ui.handlers;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.AAlertsNotificationsFragment;
import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads alerts for the well id taken from the fragment's navigation arguments, labelled with the
 * well legend string.
 */
public final class AlertsNotificationsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AAlertsNotificationsFragment fragment;

    public AlertsNotificationsLoader(AAlertsNotificationsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance bound to the same fragment and the given continuation.
        return new AlertsNotificationsLoader(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlertsNotificationsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AAlertsNotificationsViewModel viewModel = fragment.getViewModel();
        String wellName = fragment.getString(R.string.legend_well);
        Intrinsics.checkNotNullExpressionValue(wellName, "getString(...)");
        int wellId = ((AlertsNotificationsFragmentArgs) fragment.navArgs.getValue()).wellId;
        // The 20 is passed unchanged, and the well id is passed boxed as an Integer.
        AAlertsNotificationsViewModel.loadAlerts(viewModel, wellName, 
         new Integer(wellId), 20);
        return Unit.INSTANCE;
    }
}
