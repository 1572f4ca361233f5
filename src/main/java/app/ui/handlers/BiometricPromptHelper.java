package app.ui.handlers;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import app.alerts.state.AlertUtils;
import app.alerts.state.KeystoreCipherProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Shows a biometric prompt tied to a decrypting cipher, built from the keystore key and the stored
 * IV.
 */
public final class BiometricPromptHelper {
    public final KeystoreCipherProvider cipherService;

    public BiometricPromptHelper(KeystoreCipherProvider cipherService) {
        Intrinsics.checkNotNullParameter(cipherService, "cipherService");
        this.cipherService = cipherService;
    }

    public final void authenticate(g.i_2 activity, Function1 completion) {
        try {
            Intrinsics.checkNotNullParameter(activity, "activity");
            String title = activity.getString(2132017319);
            String subtitle = activity.getString(2132017318);
            String description = activity.getString(2132017316);
            String negativeText = activity.getString(2132017317);
            // Title and negative-button text are required. An empty string from the resources
            // makes authenticate throw before any prompt appears.
            if (TextUtils.isEmpty(title)) {
                throw new IllegalArgumentException("Title must be set and non-empty.");
            }
            if (!I0.z_2.J(0)) {
                throw new IllegalArgumentException("Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": " + String.valueOf(0));
            }
            if (TextUtils.isEmpty(negativeText)) {
                throw new IllegalArgumentException("Negative text must be set and non-empty.");
            }
            TextUtils.isEmpty(negativeText);
            i5.a_2 builder = new i5.a_2();
            builder.b = title;
            builder.c = subtitle;
            builder.d = description;
            builder.e = negativeText;
            builder.a = true;
            Executor mainExecutor = C.i_2.getMainExecutor(activity);
            AuthResultCallback authResultCallback = new AuthResultCallback(completion);
            if (mainExecutor == null) {
                throw new IllegalArgumentException("Executor must not be null.");
            }
            androidx.fragment.app.h0_2 supportFragmentManager = activity.s();
            androidx.lifecycle.t0_2 viewModelStore = activity.getViewModelStore();
            androidx.lifecycle.q0_2 defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            k0.b_2 defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
            R0.m_2 viewModelProvider = new R0.m_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            O3.d_2 viewModelClass = O3.o.a(p.t_2.class);
            String canonicalName = x4.l_2.m(viewModelClass);
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // Uses the same key format that ViewModelProvider uses by default, so this returns the
            // activity's shared instance rather than a new one.
            p.t_2 authViewModel = (p.t_2) viewModelProvider.I(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            // The executor and callback must be in place before the prompt starts, because results
            // are delivered through this view model.
            authViewModel.b = mainExecutor;
            authViewModel.c = authResultCallback;
            byte[] iv = null;
            Cipher cipher = null;
            R0.i_2 cryptoObject = null;
            // The IV is stored as Base64. When no IV is stored there is no cipher, and the method
            // returns below without showing any prompt.
            String ivString = this.cipherService.preferences.getString("DefaultInitializationVector", null);
            if (ivString != null) {
                iv = Base64.decode(ivString, 0);
            }
            if (iv != null) {
                cipher = Cipher.getInstance(AlertUtils.cipherTransform());
                // Mode 2 is Cipher.DECRYPT_MODE. GCM is used with a 128-bit authentication tag and
                // the stored IV.
                cipher.init(2, KeystoreCipherProvider.getOrCreateKey(true), new GCMParameterSpec(128, iv));
            }
            if (cipher != null) {
                cryptoObject = new R0.i_2(cipher);
            }
            if (cryptoObject == null) {
                return;
            }
            if ((0xf & 0xff) == 255) {
                throw new IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.");
            }
            if (Build.VERSION.SDK_INT < 30 && I0.z_2.H(15)) {
                throw new IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.");
            }
            if (supportFragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                return;
            }
            // Committing a fragment transaction after the state is saved is not allowed, so the
            // request is logged and dropped.
            if (supportFragmentManager.P()) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
                return;
            }
            // Reuses an existing prompt fragment with this tag, so repeated calls never stack a
            // second one.
            p.m_2 biometricFragment = (p.m_2) supportFragmentManager.E("androidx.biometric.BiometricFragment");
            if (biometricFragment == null) {
                p.m_2 newFragment = new p.m_2();
                androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(supportFragmentManager);
                fragmentTransaction.c(0, newFragment, "androidx.biometric.BiometricFragment", 1);
                fragmentTransaction.e(true);
                supportFragmentManager.z(true);
                supportFragmentManager.G();
                biometricFragment = newFragment;
            }
            androidx.fragment.app.N_2 fragmentActivity = biometricFragment.getActivity();
            if (fragmentActivity == null) {
                Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                return;
            }
            p.m_2 fragment = biometricFragment;
            p.t_2 viewModel = fragment.i;
            viewModel.d = builder;
            viewModel.e = cryptoObject;
            if (fragment.j()) {
                fragment.i.i = fragment.getString(2132017400);
            } else {
                fragment.i.i = null;
            }
            if (fragment.j() && new R0.m_2(new G.d_2(fragmentActivity, 2)).r() != 0) {
                fragment.i.l = true;
                fragment.l();
                return;
            }
            if (fragment.i.n) {
                // When the flag is set, the prompt starts after a 600 ms delay instead of
                // immediately.
                fragment.h_2.postDelayed(new p.l_2(fragment), 600L);
            } else {
                fragment.q();
            }
        } catch (Throwable thrown) {
            // Every failure, including checked exceptions from Cipher or the keystore, reaches the
            // caller unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
