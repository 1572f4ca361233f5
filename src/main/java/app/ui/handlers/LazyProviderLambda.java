package app.ui.handlers;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 returns the provider's value unchanged. Any other mode expects a List and returns
 * an empty list when the provider throws SSLPeerUnverifiedException.
 */
public final class LazyProviderLambda extends Lambda implements Function0 {

    public final int mode;
    public final Function0 provider;

    public LazyProviderLambda(Function0 function0, int i) {
        super(0);
        this.mode = i;
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        if (this.mode != 0) {
            try {
                // invoke() declares no checked exception; this lets the catch below compile
                if (false) {
                    throw (SSLPeerUnverifiedException) null;
                }
                return (List) provider.invoke();
            } catch (SSLPeerUnverifiedException unused) {
                // Only this exception is absorbed; any other exception propagates to the caller.
                return kotlin.collections.CollectionsKt.emptyList();
            }
        } else {
            return (androidx.lifecycle.ViewModelStoreOwner) provider.invoke();
        }
    }
}
