package com.belvilin.rigvision.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.alerts.handlers.LoginState;
import com.belvilin.rigvision.data.ALoginSession;
import app.di.StubSession;

import com.belvilin.rigvision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(R.string.warning_login_failed, login.errorMessageView.getValue());
        assertEquals("", login.session.loginSession.getAuthCookie());

        login.passwordLive.setValue("");
        login.login(false);
        // the empty field is caught before any request
        assertEquals(2132017495, login.errorMessageView.getValue());
        assertEquals(Boolean.FALSE, login.loadingView.getValue());
    }
}
