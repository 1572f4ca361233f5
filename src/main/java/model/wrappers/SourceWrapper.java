/*
 * Base class for providers that hand out a TypedSource fixed at construction. getSource returns
 * that same reference, typed as a Source, on every call.
 */
package model.wrappers;

import providers.SourceProvider;
import sources.Source;
import sources.TypedSource;

public abstract class SourceWrapper implements SourceProvider {
    public final TypedSource source;

    public SourceWrapper(TypedSource source) {
        this.source = source;
    }

    @Override
    public final Source getSource() {
        return this.source;
    }
}
