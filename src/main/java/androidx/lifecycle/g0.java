package androidx.lifecycle;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavViewModelStoreProvider;

import java.util.UUID;

import o0.C_2;

/** NavBackStackEntry.Companion under a shrunk name: f is create(context, destination, arguments, hostLifecycleState, viewModelStoreProvider) with a new id. */
public final class g0 {
    private g0() {
    }

    /** NavBackStackEntry.create */
    public static NavBackStackEntry f(Context context, C_2 destination, Bundle arguments, Lifecycle.State hostLifecycleState, Object viewModelStoreProvider) {
        return NavBackStackEntry.Companion.create(context, destination.destination, arguments, hostLifecycleState,
                (NavViewModelStoreProvider) viewModelStoreProvider, UUID.randomUUID().toString(), null);
    }
}
