package services;

/** What the strip chart screen takes from the singleton component: the app background holder. */
public interface StripChartDependency {
}
