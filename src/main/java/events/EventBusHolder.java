package events;

/**
 * com.rollbar.android.Rollbar under a made-up name, as the login observer reaches it: getInstance
 * is instance(), eventBus its notifier (see m2.a_2).
 */
public final class EventBusHolder {
    public final q2.a_2 eventBus;

    private EventBusHolder(m2.a_2 rollbar) {
        this.eventBus = rollbar.h;
    }

    /** instance */
    public static EventBusHolder getInstance() {
        return new EventBusHolder(m2.a_2.e());
    }
}
