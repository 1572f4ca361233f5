/*
 * Drives the app from its login screen under Robolectric on a fixed 360x640dp xhdpi screen, with a
 * new ScreenSession built before each test and stopped after it. Each test signs in with a user
 * and password, then checks the activity it lands on, that activity's data-binding views and the
 * Intents it starts. The session's server keeps a log of requests, so a test can count them and
 * show that a rejected field never reached the network. Login state is read back through
 * LoginPreferences over the shared-preferences file the app writes, which lets a test follow the
 * stored username and auth cookie across launches.
 */
package com.belvilin.rigvision.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.alerts.state.LoginPreferences;
import app.databinding.LoginBinding;
import app.databinding.MainWellActivityBinding;
import app.di.StubSession;

import com.belvilin.rigvision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J1-J3 from the launcher: sign-in, the drawer (user, parts, log out) and About. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartJobTest {
    /**
     * Holds the server whose request log the tests count; replaced for every test.
     */
    private ScreenSession app;

    /**
     * Runs before every test, so each one starts from a new session.
     */
    @Before
    public void start() throws Exception {
        app = new ScreenSession();
    }

    @After
    public void stop() {
        // JUnit runs this even when the test fails, so the session built in start is always
        // stopped.
        app.stop();
    }

    /**
     * Returns the binding of the content frame's first child, the activity's root layout;
     * DataBindingUtil gives null if that view was not inflated through data binding.
     */
    private static MainWellActivityBinding wellsBinding(FragmentActivity main) {
        return DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Opens RigVisionPrefs in private mode each time it is called, so a test reads the values as
     * they stand at that step.
     */
    private static LoginPreferences session() {
        return new LoginPreferences(ApplicationProvider.getApplicationContext()
                .getSharedPreferences("RigVisionPrefs", android.content.Context.MODE_PRIVATE));
    }

    /** J1/J2: a wells user reaches the wells part; the drawer shows the user and hides the IADC part. */
    @Test
    public void wellsUserReachesWellsPart() throws Exception {
        // Captures the login screen before anyone has signed in.
        ScreenSession.screenshot(app.launchLogin(new Intent()), "login");
        // signIn returns the activity the login lands on, and its class shows which part the
        // user's role opened.
        FragmentActivity main = app.signIn("driller", "drill123");
        assertTrue(main instanceof AMainWellActivity);
        MainWellActivityBinding binding = wellsBinding(main);
        assertEquals("driller", binding.contentBinding.valueText.getText().toString());
        // The IADC reports item stays in the drawer menu, but a wells-only user sees it hidden.
        assertFalse(binding.navigationView.getMenu().findItem(R.id.rigvision_reports).isVisible());
        AWellsFragment wells = (AWellsFragment) ScreenSession.current(main);
        // The wells load asynchronously, so await polls until the view model holds both wells
        // before the screenshot is taken.
        StubSession.await(() -> wells.getViewModel().getItems().getValue().size() == 2);
        ScreenSession.screenshot(main, "wells");
    }

    /** J1: an IADC-only user reaches the IADC part. */
    @Test
    public void iadcUserReachesIadcPart() throws Exception {
        FragmentActivity main = app.signIn("reports", "iadc123");
        assertTrue(main instanceof AMainIadcActivity);
        ScreenSession.screenshot(main, "iadc");
    }

    /** J1: a wrong password shows the failure message; an empty field shows the app's own, with no request. */
    @Test
    public void failedSignInsShowTheirMessages() throws Exception {
        ALoginActivity login = app.launchLogin(new Intent());
        LoginBinding binding = ScreenSession.loginBinding(login);
        // The last argument leaves remember-me off, in contrast with rememberMeKeepsTheUsername.
        ScreenSession.typeAndLogin(login, "driller", "wrong", false);
        String failed = login.getString(R.string.warning_login_failed);
        StubSession.await(() -> binding.mErrorText.getText().toString().equals(failed));
        // One request so far: the wrong password was sent and refused.
        assertEquals(1, app.server.requests().size());

        ScreenSession.typeAndLogin(login, "driller", "", false);
        ScreenSession.settle();
        // The empty password is rejected before any request is made, and the message is compared
        // with the app's own string resource.
        assertEquals(login.getString(2132017495), binding.mErrorText.getText().toString());
        assertEquals(1, app.server.requests().size());
        // Neither failed attempt started another activity.
        assertEquals(null, Shadows.shadowOf(login).getNextStartedActivity());
    }

    /** J1: with remember-me on, the next start shows the stored username. */
    @Test
    public void rememberMeKeepsTheUsername() throws Exception {
        ALoginActivity login = app.launchLogin(new Intent());
        ScreenSession.typeAndLogin(login, "driller", "drill123", true);
        // Waiting for the next activity to start means the sign-in has finished before the login
        // screen is launched a second time.
        ScreenSession.awaitStarted(login);
        ALoginActivity next = app.launchLogin(new Intent());
        // The second launch fills the username field from what remember-me stored.
        assertEquals("driller", ScreenSession.loginBinding(next).mUsernameField.getText().toString());
    }

    /** J2: the drawers switch between the parts for a user with both; the IADC drawer opens Alerts and Offline cache; each part's Log out clears the cookie. */
    @Test
    public void drawerSwitchesPartsAndLogsOut() throws Exception {
        FragmentActivity main = app.signIn("admin", "admin123");
        ScreenSession.tapDrawerItem(main, R.string.iadc_reports);
        // The drawer tap only fires an Intent, and the test launches it itself; the Intent is kept
        // so the IADC part can be opened a second time further down.
        Intent toIadc = ScreenSession.awaitStarted(main);
        FragmentActivity iadc = ScreenSession.launch(toIadc);
        assertTrue(iadc instanceof AMainIadcActivity);
        ScreenSession.tapDrawerItem(iadc, R.string.alerts);
        assertTrue(ScreenSession.current(iadc) instanceof AAlertsFragment);
        // Back leaves Alerts so the next drawer tap starts again from the IADC part's main screen.
        iadc.getOnBackPressedDispatcher().onBackPressed();
        ScreenSession.settle();
        ScreenSession.tapDrawerItem(iadc, R.string.offline_cache);
        assertTrue(ScreenSession.current(iadc) instanceof ACacheConfigurationFragment);
        ScreenSession.screenshot(iadc, "iadc_cache");
        iadc.getOnBackPressedDispatcher().onBackPressed();
        ScreenSession.settle();
        ScreenSession.tapDrawerItem(iadc, R.string.wells);
        assertEquals(AMainWellActivity.class.getName(), ScreenSession.awaitStarted(iadc).getComponent().getClassName());

        // The same Intent opens a fresh IADC activity, this time to test Log out from there.
        FragmentActivity again = ScreenSession.launch(toIadc);
        assertTrue(session().loginSession.getAuthCookie().startsWith("RVAUTH="));
        ScreenSession.tapDrawerItem(again, R.string.log_out);
        Intent out = ScreenSession.awaitStarted(again);
        assertEquals(ALoginActivity.class.getName(), out.getComponent().getClassName());
        // Log out finishes the activity as well as starting the login screen, so back cannot
        // return to it.
        assertTrue(again.isFinishing());
        // The stored cookie is checked only after the login screen has been launched from the
        // log-out Intent.
        ScreenSession.launch(out);
        assertEquals("", session().loginSession.getAuthCookie());

        // the wells part's drawer logs out too
        FragmentActivity wells = app.signIn("admin", "admin123");
        assertTrue(session().loginSession.getAuthCookie().startsWith("RVAUTH="));
        ScreenSession.tapDrawerItem(wells, R.string.log_out);
        ScreenSession.launch(ScreenSession.awaitStarted(wells));
        assertEquals("", session().loginSession.getAuthCookie());
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the given string exactly
     * and returns the first match in child order, or null. WellTablesScreensTest also calls it.
     */
    static android.view.View withText(android.view.View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.view.View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** J3: About, from an IADC-only user's drawer, shows the version, and its phone link starts the dialer. */
    @Test
    public void aboutShowsVersionAndDials() throws Exception {
        FragmentActivity main = app.signIn("reports", "iadc123");
        ScreenSession.tapDrawerItem(main, R.string.about);
        assertTrue(ScreenSession.current(main) instanceof AAboutUsFragment);
        TextView version = main.findViewById(R.id.track_settings_name);
        assertNotNull(version);
        ScreenSession.screenshot(main, "about");
        // the title shows once: the toolbar's own title takes no room beside the label view
        java.util.ArrayList<android.view.View> titles = new java.util.ArrayList<>();
        main.findViewById(R.id.toolbar).findViewsWithText(titles, main.getString(R.string.about), android.view.View.FIND_VIEWS_WITH_TEXT);
        // A view with zero width takes no room, so dropping those leaves only the title views that
        // are actually drawn.
        titles.removeIf(v -> v.getWidth() == 0);
        assertEquals(1, titles.size());
        // Passing the version text as the message shows the text itself if the check fails.
        assertTrue(version.getText().toString(), version.getText().toString().contains("1.0"));
        withText(main.getWindow().getDecorView(), "+1 555 0100").performClick();
        // the dialer is started from the application context the singleton component holds
        Intent dial = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1 555 0100", dial.getDataString());
    }
}
