package app.util;

import app.alerts.state.LoginPreferences;

import com.belvilin.rigvision.data.APrefs;

/** The signed-in user's session as the strip chart jump-to sheet reads it: the stored LoginPreferences' prefs. */
public final class UserSession {
    public final LoginPreferences preferences;
    public final APrefs prefs;

    public UserSession(LoginPreferences preferences) {
        this.preferences = preferences;
        this.prefs = preferences.prefs;
    }
}
