/*
 * Sends the username, password and remember-me flag from the view model's live data to the login
 * endpoint and records the outcome in the shared login session. On success it copies the access
 * flags and the Set-Cookie header into the session. It can also store the password, encrypted with
 * the crypto service's cipher and Base64-encoded. It then saves the standard-time preference and
 * posts LOGIN_SUCCESS. On failure it reports a login error instead. Either way the session is
 * saved to preferences at the end.
 */
package app.alerts.handlers

import android.util.Base64
import com.belvilin.rigvision.R
import com.belvilin.rigvision.data.api.ALogin
import com.belvilin.rigvision.viewmodels.ALoginViewModel
import app.alerts.logging.CrashLog
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException

/**
 * Performs the login request and handles credential storage.
 *
 * @param vm The ViewModel owning the login state live data.
 * @param storePassword If true, the encrypted password is stored in the session.
 */
internal suspend fun login(vm: ALoginViewModel, storePassword: Boolean) {
    val login = ALogin(
        vm.usernameLive.value.toString(),
        vm.passwordLive.value.toString(),
        vm.rememberMeLive.value ?: false
    )
    // The cookie is cleared before the request, so a failed login cannot leave an earlier cookie
    // in the session that saveToPrefs later writes out.
    vm.session.loginSession.authCookie = ""
    val login1 = vm.apiService.login(login)
    val resp = login1.raw()
    val body = login1.body()
    // Username and remember-me are recorded before the outcome is known, so both branches persist
    // them.
    vm.session.loginSession.username = vm.usernameLive.value.toString()
    vm.session.loginSession.rememberMe = vm.rememberMeLive.value ?: false
    if (resp.isSuccessful) {
        vm.session.loginSession.authenticated = true
        // A missing body leaves each access flag false.
        vm.session.loginSession.isAdmin = body?.isAdmin ?: false
        vm.session.loginSession.hasIADCAccess = body?.hasIadcAccess ?: false
        vm.session.loginSession.hasWellAccess = body?.hasWellAccess ?: false
        vm.session.loginSession.authCookie = resp.headers["Set-Cookie"].toString()
        if (storePassword) {
            try {
                val cipher: Cipher = vm.cryptoService.createCipher()
                // Encrypts the UTF-8 bytes of the password. On IllegalBlockSizeException the
                // stored password field keeps its previous value.
                val decodedBytes: ByteArray = cipher.doFinal(
                    vm.passwordLive.value!!.toByteArray(charset("UTF-8"))
                )
                vm.session.loginSession.password = Base64.encodeToString(decodedBytes, Base64.DEFAULT)
            } catch (e: IllegalBlockSizeException) {
                if (CrashLog.isEnabled()) {
                    CrashLog.getInstance().log("BlockSizeException: ", e)
                }
            }
        }
        // Defaults to true when the body or its prefs are absent. The value is mirrored under the
        // key "prefsStdTime" in shared preferences.
        vm.session.prefs.stdTime = body?.prefs?.stdTime ?: true
        val edit = vm.session.preferences.edit()
        edit.putBoolean("prefsStdTime", vm.session.prefs.stdTime)
        edit.apply()
        vm.loginStateLive.postValue(LoginState.LOGIN_SUCCESS)
        // Posting the empty-string resource clears any earlier failure message.
        vm.errorMessageLive.postValue(R.string.empty_string)
    } else {
        vm.setLoginError(R.string.warning_login_failed)
    }
    // Runs after both branches, so failed logins are saved too.
    vm.session.saveToPrefs()
}

/**
 * The coroutine body callers launch as LoginTask(..., completion): hands on to login.
 */
class LoginTask(
    private val vm: ALoginViewModel,
    private val storePassword: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is unused, and login runs directly on the calling coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        login(vm, storePassword)
    }
}
