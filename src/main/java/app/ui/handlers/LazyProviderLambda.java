/*
 * Wraps a provider and checks the type of its result according to mode: a nonzero mode expects a
 * List and turns SSLPeerUnverifiedException into B3.u_2.h, while zero expects a
 * ViewModelStoreOwner.
 */
package app.ui.handlers;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class LazyProviderLambda extends O3.j_2 implements N3.a_2 {

    public final int mode;
    public final N3.a_2 provider;

    public LazyProviderLambda(N3.a_2 function0, int i) {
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
                return B3.u_2.h;
            }
        } else {
            return (androidx.lifecycle.ViewModelStoreOwner) provider.invoke();
        }
    }
}
