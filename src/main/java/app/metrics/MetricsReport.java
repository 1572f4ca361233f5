/*
 * Builds a datatransport ClientMetrics from a wrapped time window, per-source drop lists, global
 * stats and a namespace by unwrapping each into its library message.
 */
package app.metrics;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;

import java.util.ArrayList;
import java.util.List;

/** datatransport's ClientMetrics under a made-up name (the library class is final), carrying the built value. */
public final class MetricsReport {
    public final ClientMetrics value;

    public MetricsReport(MetricsState window, List<?> logSourceMetrics, GlobalStats globalMetrics, String appNamespace) {
        List<LogSourceMetrics> sources = new ArrayList<>();
        // Each element must be a SourceDropList, or the cast throws ClassCastException; an empty
        // list gives a report with no sources.
        for (Object source : logSourceMetrics) {
            sources.add(((SourceDropList) source).value);
        }
        // Sources keep the order they were given in.
        this.value = ClientMetrics.newBuilder().setWindow(window.value).setLogSourceMetricsList(sources)
                .setGlobalMetrics(globalMetrics.value).setAppNamespace(appNamespace).build();
    }
}
