package app.reporting;

import java.util.ArrayList;
import java.util.List;

/**
 * datatransport's ClientMetrics.Builder under a made-up name (the library constructor is
 * package-private): the fields a metrics load fills in, in the order MetricsReport takes them.
 */
public final class MetricsAccumulator {
    /** window (app.metrics.MetricsState) */
    public Object state;
    /** logSourceMetricsList (app.metrics.SourceDropList) */
    public List<Object> sources = new ArrayList<>();
    /** globalMetrics (app.metrics.GlobalStats) */
    public Object globalMetrics;
    /** appNamespace */
    public Object appName;
}
