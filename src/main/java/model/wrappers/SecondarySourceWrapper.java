/*
 * A second concrete SourceWrapper with no extra behaviour, kept as a distinct type.
 */
package model.wrappers;

import sources.TypedSource;

public final class SecondarySourceWrapper extends SourceWrapper {
    public SecondarySourceWrapper(TypedSource source) {
        super(source);
    }
}
