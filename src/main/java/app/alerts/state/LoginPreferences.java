package app.alerts.state;

import android.content.SharedPreferences;

import com.belvilin.rigvision.data.ALoginSession;
import com.belvilin.rigvision.data.APrefs;
import com.belvilin.rigvision.data.AWellsFilter;

public final class LoginPreferences {

    public final SharedPreferences preferences;

    public final ALoginSession loginSession;

    /** loginSession, under the name the login observer reads it by */
    public final ALoginSession user;

    public final APrefs prefs;

    public AWellsFilter wellsFilter;

    public LoginPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        loginSession = new ALoginSession();
        user = loginSession;
        prefs = new APrefs();
        wellsFilter = new AWellsFilter(true, false, false, 0);

        loginSession.setUsername(
                String.valueOf(
                        preferences.getString("currentUser", "")));
        loginSession.setPassword(
                String.valueOf(
                        preferences.getString("password", "")));
        loginSession.setRememberMe(
                preferences.getBoolean("rememberMe", loginSession.getRememberMe()));
        loginSession.setAuthenticated(
                preferences.getBoolean("authenticated", loginSession.getAuthenticated()));
        loginSession.setAdmin(
                preferences.getBoolean("isAdmin", loginSession.isAdmin()));
        loginSession.setHasIADCAccess(
                preferences.getBoolean("hasIADCAccess", loginSession.getHasIADCAccess()));
        loginSession.setHasWellAccess(
                preferences.getBoolean("hasWellAccess", loginSession.getHasWellAccess()));
        loginSession.setAuthCookie(
                String.valueOf(
                        preferences.getString("authCookie", loginSession.getAuthCookie())));
        loginSession.setCacheWellData(
                preferences.getBoolean("cacheWellData", loginSession.getCacheWellData()));

        wellsFilter.setActive(
                preferences.getBoolean("filterActive", wellsFilter.getActive()));
        wellsFilter.setInactive(
                preferences.getBoolean("filterInactive", wellsFilter.getInactive()));
        wellsFilter.setCompleted(
                preferences.getBoolean("filterCompleted", wellsFilter.getCompleted()));
        wellsFilter.setCompanyId(
                preferences.getInt("filterCompany", wellsFilter.getCompanyId()));

        prefs.setStdTime(preferences.getBoolean("prefsStdTime", prefs.getStdTime()));
    }

    /** wellsFilter, under the name the wells filter sheet stores it by */
    public AWellsFilter getFilter() {
        return wellsFilter;
    }

    /** wellsFilter, under the name the wells filter sheet stores it by */
    public void setFilter(AWellsFilter filter) {
        wellsFilter = filter;
    }

    public final void saveToPrefs() {
        var pref = preferences.edit();
        var session = loginSession;
        pref.putString("currentUser", session.getUsername());
        pref.putString("password", session.getPassword());
        pref.putBoolean("rememberMe", session.getRememberMe());
        pref.putBoolean("authenticated", session.getAuthenticated());
        pref.putBoolean("isAdmin", session.isAdmin());
        pref.putBoolean("hasIADCAccess", session.getHasIADCAccess());
        pref.putBoolean("hasWellAccess", session.getHasWellAccess());
        pref.putString("authCookie", session.getAuthCookie());
        pref.putBoolean("cacheWellData", session.getCacheWellData());
        pref.apply();
    }
}
