package app.alerts.state;

import com.belvilin.rigvision.data.ALoginSession;

/**
 * The stored login as the login screen's logout reaches it: client is the session record of the
 * login preferences (the same object), reset writes it back to the preferences.
 */
public final class LoginRepository {
    public final LoginPreferences preferences;
    public final ALoginSession client;

    public LoginRepository(LoginPreferences preferences) {
        this.preferences = preferences;
        this.client = preferences.loginSession;
    }

    /** Writes the session record (with the cleared cookie) back to the preferences. */
    public void reset() {
        preferences.saveToPrefs();
    }
}
