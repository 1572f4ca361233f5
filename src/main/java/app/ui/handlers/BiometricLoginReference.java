package app.ui.handlers;

import androidx.biometric.BiometricPrompt.AuthenticationResult;

import com.belvilin.rigvision.viewmodels.ALoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callable reference to biometricLogin on the receiver passed in. The descriptor strings name that
 * method and its AuthenticationResult parameter.
 */
public final class BiometricLoginReference extends FunctionReferenceImpl implements Function1 {

    public final int bit;

    public BiometricLoginReference(int i, Object receiver, Class cls, String str, String str2, int i2, int i3) {
        super(i, receiver, cls, str, str2, i2);
        bit = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both values of bit make the identical call, so bit does not change what happens.
        if (this.bit != 0) {
            AuthenticationResult result = (AuthenticationResult) obj;
            Intrinsics.checkNotNullParameter(result, "p0");
            ((ALoginViewModel) this.receiver).decryptStoredPassword(result);
            return Unit.INSTANCE;
        } else {
            AuthenticationResult result2 = (AuthenticationResult) obj;
            Intrinsics.checkNotNullParameter(result2, "p0");
            ((ALoginViewModel) this.receiver).decryptStoredPassword(result2);
            return Unit.INSTANCE;
        }
    }
}
