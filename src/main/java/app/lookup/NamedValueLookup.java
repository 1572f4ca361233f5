/*
 * Resolves a string key to an InstanceProvider in the given map and passes the instance it
 * provides to SharedHelpers.accept.
 */
package app.lookup;

import app.common.KeyedFactory;
import app.inject.InstanceProvider;
import app.util.SharedHelpers;

import java.util.Map;

public final class NamedValueLookup extends KeyedFactory {
    public final Map _entries;

    public NamedValueLookup(Map entries) {
        // The map is kept as passed in, so later changes made by its owner are seen here.
        this._entries = entries;
    }

    @Override
    public final void create(String str) {
        InstanceProvider provider = (InstanceProvider) this._entries.get(str);
        // If the key has no entry, or its entry is null, create returns without doing anything.
        if (provider != null) {
            SharedHelpers.accept(provider.get());
            throw null;
        }
    }
}
