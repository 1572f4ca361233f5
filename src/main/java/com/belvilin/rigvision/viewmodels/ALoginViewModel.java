/*
 * Holds the login screen's observable state and runs sign-in. The constructor seeds each value and
 * takes remember-me from the stored session. When remember-me is set, it calls loadSavedUsername
 * to restore the username and to mark success if an auth cookie is stored. login checks that
 * username and password are non-empty, then launches LoginTask on the dispatcher. biometricLogin
 * first decrypts the stored password with the cipher from a biometric result and passes it to
 * login. setLoginError clears the session's access flags and publishes a failure with the given
 * message id.
 */
package com.belvilin.rigvision.viewmodels;

import app.alerts.state.LoginRepository;

import android.util.Base64;

import androidx.lifecycle.K_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import app.alerts.handlers.LoginState;
import app.alerts.handlers.LoginTask;
import app.alerts.state.KeystoreCipherProvider;
import app.alerts.state.LoginPreferences;

import com.belvilin.rigvision.data.ALoginSession;

import api.RigvisionApi;

import androidx.biometric.BiometricPrompt;

import dispatchers.AppDispatcher;

import text.StringUtils;

import coroutines.CoroutineScopes;

import kotlinx.coroutines.CoroutineScope;

import java.nio.charset.Charset;

import javax.crypto.Cipher;

public final class ALoginViewModel extends ViewModel {
    public final LoginPreferences session;
    public final RigvisionApi apiService;
    public final KeystoreCipherProvider cryptoService;
    public final AppDispatcher dispatcher;
    public final K_2 usernameLive;
    /** usernameLive, under the name the login observer reads it by */
    public final K_2 username;
    /** The login preferences as the login screen's logout resets them. */
    public final LoginRepository loginRepository;
    public final K_2<String> passwordLive;
    public final K_2<Boolean> rememberMeLive;
    /**
     * Starts at LOGIN_PENDING; login validation, loadSavedUsername and setLoginError move it on.
     */
    public final K_2 loginStateLive;
    public final MutableLiveData loginStateView;
    public final K_2 errorMessageLive;
    public final K_2 errorMessageView;
    public final String version;
    public final K_2 loadingLive;
    public final K_2 loadingView;

    public ALoginViewModel(LoginPreferences loginPreferences, RigvisionApi rigvisionApi, KeystoreCipherProvider keystoreCipherProvider, AppDispatcher appDispatcher) {
        this.session = loginPreferences;
        this.apiService = rigvisionApi;
        this.cryptoService = keystoreCipherProvider;
        this.dispatcher = appDispatcher;
        this.usernameLive = new K_2("");
        this.username = this.usernameLive;
        this.loginRepository = new LoginRepository(loginPreferences);
        this.passwordLive = new K_2("");
        ALoginSession loginSession = loginPreferences.loginSession;
        this.rememberMeLive = new K_2(Boolean.valueOf(loginSession.getRememberMe()));
        this.loginStateLive = new K_2(LoginState.LOGIN_PENDING);
        this.loginStateView = this.loginStateLive;
        // This is the same message id that login writes back once validation passes, so a passing
        // attempt returns the error value to its starting state.
        this.errorMessageLive = new K_2(Integer.valueOf(2132017415));
        this.errorMessageView = this.errorMessageLive;
        this.version = StringUtils.trim("1.0.5 ").toString();
        this.loadingLive = new K_2(Boolean.FALSE);
        this.loadingView = this.loadingLive;
        // This call runs last because loadSavedUsername writes loginStateLive and usernameLive,
        // which are only assigned above.
        if (loginSession.getRememberMe()) {
            loadSavedUsername();
        }
    }

    /**
     * When the result carries no crypto object or no cipher, no password is set and no login
     * starts.
     */
    public final void biometricLogin(BiometricPrompt.AuthenticationResult result) {
        try {
            BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            if (cryptoObject != null) {
                Cipher cipher = (Cipher) cryptoObject.getCipher();
                if (cipher != null) {
                    String password = this.session.loginSession.getPassword();
                    Charset charset = Charset.forName("UTF-8");
                    // The stored password is Base64 text decoded with default flags; the cipher
                    // from the prompt decrypts those bytes, and the result is read as UTF-8.
                    String str = new String(cipher.doFinal(Base64.decode(password, 0)), charset);
                    MutableLiveData k_2 = this.passwordLive;
                    k_2.setValue(str);
                    login(false);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, such as a decryption error, propagates as the same throwable rather
            // than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public final void login(boolean z) {
        this.loadingLive.j(Boolean.TRUE);
        // String.valueOf turns a null value into the text null, so only an empty string fails this
        // check.
        int length = String.valueOf(this.usernameLive.getValue()).length();
        if (length == 0 || String.valueOf(this.passwordLive.getValue()).length() == 0) {
            this.loginStateLive.j(LoginState.LOGIN_FAILURE);
            this.errorMessageLive.j(Integer.valueOf(2132017495));
            this.loadingLive.j(Boolean.FALSE);
            return;
        }
        this.errorMessageLive.j(Integer.valueOf(2132017415));
        CoroutineScope scope = i0_2.j(this);
        AppDispatcher appDispatcher = this.dispatcher;
        LoginTask loginTask = new LoginTask(this, z, null);
        // LoginTask receives this view model and z, and runs in the scope obtained for this view
        // model on the injected dispatcher.
        CoroutineScopes.launch(scope, appDispatcher, 0, loginTask, 2);
    }

    public final void loadSavedUsername() {
        // A non-empty stored auth cookie counts as an existing sign-in.
        if (this.session.loginSession.getAuthCookie().length() > 0) {
            this.loginStateLive.j(LoginState.LOGIN_SUCCESS);
        }
        this.usernameLive.j(this.session.loginSession.getUsername());
    }

    public final void setLoginError(int i) {
        // Clears the authenticated, admin and IADC access flags, so a failed attempt leaves no
        // stale access in the stored session.
        this.session.loginSession.setAuthenticated(false);
        ALoginSession loginSession = this.session.loginSession;
        loginSession.setAdmin(false);
        loginSession.setHasIADCAccess(false);
        this.loginStateLive.k(LoginState.LOGIN_FAILURE);
        this.errorMessageLive.k(Integer.valueOf(i));
        this.loadingLive.k(Boolean.FALSE);
    }

    // Rethrows checked cipher exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
