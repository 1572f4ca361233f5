package sqliteconfig;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * SupportSQLiteOpenHelper.Configuration.Builder under a made-up name, with the builder's name and
 * callback as fields; build() hands them to the library builder.
 */
public class ConfigurationBuilder extends SupportSQLiteOpenHelper.Configuration.Builder {
    public String name;
    public SupportSQLiteOpenHelper.Callback callback;

    public ConfigurationBuilder(Context context) {
        super(context);
    }

    @Override
    public SupportSQLiteOpenHelper.Configuration build() {
        name(name);
        if (callback != null) {
            callback(callback);
        }
        return super.build();
    }
}
