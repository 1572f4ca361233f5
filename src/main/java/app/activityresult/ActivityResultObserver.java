/*
 * Ties one result key in a ResultRegistry to a lifecycle. On ON_START it registers the callback
 * under the key and then delivers any result already waiting. It checks the parsed pending results
 * first, then the raw ActivityResult in the pending Bundle, which it runs through the contract.
 * ON_STOP removes only the callback entry, while ON_DESTROY unregisters the key entirely. All
 * other events are ignored.
 */
package app.activityresult;

import contract.ResultContract;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public final class ActivityResultObserver implements LifecycleEventObserver {

    public final ResultContract contract;
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;

    public ActivityResultObserver(@NonNull final ResultRegistry registry, @NonNull final String key, @NonNull final ActivityResultCallback callback, @NonNull final ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(@NonNull final LifecycleOwner source, final Lifecycle.Event event) {
        if(Lifecycle.Event.ON_START.equals(event)) {
            // The callback entry is registered before any pending result is handed over.
            this.registry.keyToCallback.put(this.key, new CallbackEntry(this.contract, this.callback));
            HashMap parsedResults = this.registry.parsedPendingResults;
            if(parsedResults.containsKey(this.key)) {
                Object parsedActivityResult = parsedResults.get(this.key);
                // The entry is removed before the callback runs, so a given pending result is
                // delivered once. If both stores hold a result for the key, the callback runs
                // twice, parsed result first.
                parsedResults.remove(this.key);
                this.callback.onActivityResult(parsedActivityResult);
            }
            Bundle pendingResults = this.registry.pendingResults;
            ActivityResult activityResult = pendingResults.getParcelable(this.key);
            if(activityResult != null) {
                pendingResults.remove(this.key);
                // Raw results are turned into the contract's output type here, using the stored
                // result code and the possibly null Intent.
                this.callback.onActivityResult(this.contract.parseResult(activityResult.resultCode, activityResult.data));
            }
        }
        else if(Lifecycle.Event.ON_STOP.equals(event)) {
            this.registry.keyToCallback.remove(this.key);
        }
        else if(Lifecycle.Event.ON_DESTROY.equals(event)) {
            this.registry.unregister(this.key);
        }
    }
}
