package R0;

import androidx.navigation.ui.AppBarConfiguration;

/**
 * androidx.navigation.ui.AppBarConfiguration under its shrunk name (final there), carrying the
 * configuration it stands for.
 */
public final class s_2 {
    public final AppBarConfiguration configuration;
    /** openableLayout */
    public final Object j;

    public s_2(AppBarConfiguration configuration) {
        this.configuration = configuration;
        this.j = configuration.getOpenableLayout();
    }

    /** isTopLevelDestination */
    public boolean k(o0.C_2 destination) {
        return configuration.isTopLevelDestination(destination.destination);
    }
}
