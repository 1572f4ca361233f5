package app.alerts.state;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppBackgroundHolder {

    public final MutableStateFlow<Boolean> backgroundState;

    public final StateFlow<Boolean> backgroundFlow;

    public AppBackgroundHolder() {
        backgroundState = StateFlowKt.MutableStateFlow(false);
        backgroundFlow = FlowKt.asStateFlow(backgroundState);
    }
}
