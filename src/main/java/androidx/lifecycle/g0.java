package androidx.lifecycle;

import com.rollbar.notifier.config.Config;
import com.rollbar.notifier.config.ConfigBuilder;
import com.rollbar.notifier.config.ConfigProvider;

/**
 * A merged group of small callbacks under its shrunk name; kind picks the body. Kind 15 is the
 * Rollbar config provider of clearPersonData: it drops the person data from the config.
 */
public final class g0 implements ConfigProvider {
    public final int kind;

    public g0(int kind) {
        this.kind = kind;
    }

    @Override
    public Config provide(ConfigBuilder builder) {
        return builder.person(null).build();
    }
}
