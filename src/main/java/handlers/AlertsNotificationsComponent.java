package handlers;

/**
 * Entry point of the alert notifications screen: the fragment component the screen gets from
 * generatedComponent() implements it (the screen only checks that it does).
 */
public interface AlertsNotificationsComponent {
}
