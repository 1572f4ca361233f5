package app.ui.handlers;

import com.belvilin.rigvision.ui.ACacheConfigurationFragment;
import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body that never suspends; it returns Unit after one synchronous pass.
 */
public final class CacheConfigurationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ACacheConfigurationFragment fragment;

    public CacheConfigurationCoroutine(ACacheConfigurationFragment aCacheConfigurationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = aCacheConfigurationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance bound to the same fragment, so no state carries over
        // between runs.
        return new CacheConfigurationCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheConfigurationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only a configVersion of 0 triggers any work; any other value makes the run a no-op.
        if (this.fragment.configVersion == 0) {
            ACacheConfigurationViewModel viewModel = this.fragment.getViewModel();
            // The cache flag is set to true before WellsLoader is handed off.
            viewModel.cacheEnabledLive.setValue(Boolean.TRUE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, (scope, cont) -> app.alerts.handlers.WellsLoaderKt.loadWells(viewModel, cont));
        }
        return Unit.INSTANCE;
    }
}
