package app.ui.handlers;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.AAlertsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Pushes the fragment's current settings into the alerts view model and then reloads with a
 * loading title and message.
 */
public final class AlertsRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AAlertsFragment fragment;

    public AlertsRefreshCoroutine(AAlertsFragment aAlertsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = aAlertsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AlertsRefreshCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((AlertsRefreshCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AAlertsFragment aAlertsFragment = this.fragment;
        // This must run before the refresh so the reload uses the latest settings.
        aAlertsFragment.copySettingsToViewModel();
        aAlertsFragment.getAlertsViewModel().refreshWithProgress(aAlertsFragment.getString(R.string.title_loading), aAlertsFragment.getString(R.string.document_loading_text));
        return Unit.INSTANCE;
    }
}
