/*
 * Holds whether the app is in the background as a mutable flow that starts at false. It also
 * offers a read-only StateFlow view of it for observers that only read.
 */
package app.alerts.state;

import flow.StateFlowFactory;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AppBackgroundHolder implements services.StripChartDependency {

    public final MutableStateFlow<Boolean> backgroundState;

    public final StateFlow<Boolean> backgroundFlow;

    public AppBackgroundHolder() {
        backgroundState = StateFlowFactory.create(false);
        backgroundFlow = FlowKt.asStateFlow(backgroundState);
    }
}
