package common;

import com.rollbar.android.provider.PersonProvider;
import com.rollbar.notifier.config.Config;
import com.rollbar.notifier.config.ConfigBuilder;
import com.rollbar.notifier.config.ConfigProvider;

/**
 * The Rollbar config provider of setPersonData under a made-up name: reports carry the person with
 * this id and username (no email).
 */
public final class IncludedLayouts implements ConfigProvider {
    public final String id;
    public final String username;

    public IncludedLayouts(String id, String username) {
        this.id = id;
        this.username = username;
    }

    @Override
    public Config provide(ConfigBuilder builder) {
        return builder.person(new PersonProvider(id, username, null)).build();
    }
}
