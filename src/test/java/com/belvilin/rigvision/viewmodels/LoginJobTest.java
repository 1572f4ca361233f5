package com.belvilin.rigvision.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.alerts.handlers.LoginState;
import app.alerts.state.PhoneDialer;
import com.belvilin.rigvision.data.ALoginSession;
import app.di.StubSession;

import com.belvilin.rigvision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J1: signing in against the stand-in server through ALoginViewModel and LoginTask. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private StubSession stub;

    @Before
    public void start() throws Exception {
        stub = new StubSession();
    }

    @After
    public void stop() {
        stub.stop();
    }

    @Test
    public void signInStoresAccessFlagsAndCookie() {
        ALoginViewModel login = stub.signIn("reports", "iadc123");
        assertEquals(LoginState.LOGIN_SUCCESS, login.loginStateView.getValue());
        ALoginSession session = login.session.loginSession;
        assertTrue(session.getHasIADCAccess());
        assertFalse(session.getHasWellAccess());
        assertTrue(session.getAuthCookie().startsWith("RVAUTH="));
    }

    @Test
    public void wrongPasswordAndEmptyFieldFail() {
        ALoginViewModel login = stub.signIn("driller", "wrong");
        assertEquals(LoginState.LOGIN_FAILURE, login.loginStateView.getValue());
        // the message is posted after the state
        StubSession.awaitValue(login.errorMessageView, m -> m.equals(R.string.warning_login_failed));
        assertEquals("", login.session.loginSession.getAuthCookie());

        login.passwordLive.setValue("");
        login.login(false);
        // the empty field is caught before any request
        assertEquals(2132017495, login.errorMessageView.getValue());
        assertEquals(Boolean.FALSE, login.loadingView.getValue());
    }

    /** J3: About's phone link starts the dialer with the number (ClickHandler case 11). */
    @Test
    public void aboutPhoneLinkDials() {
        new PhoneDialer(ApplicationProvider.getApplicationContext()).dial("+1 555 0100");
        Intent dial = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1 555 0100", dial.getDataString());
    }
}
