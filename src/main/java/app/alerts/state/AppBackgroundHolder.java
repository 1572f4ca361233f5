package app.alerts.state;

import flow.MutableChartValue;
import flow.ReadOnlyValueFlow;
import flow.StateFlowFactory;

public final class AppBackgroundHolder {

    public final MutableChartValue<Boolean> backgroundState;

    public final ReadOnlyValueFlow<Boolean> backgroundFlow;

    public AppBackgroundHolder() {
        backgroundState = StateFlowFactory.create(false);
        backgroundFlow = new ReadOnlyValueFlow<>(backgroundState);
    }
}
