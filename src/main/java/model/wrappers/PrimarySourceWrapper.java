/*
 * Concrete SourceWrapper that adds nothing and only hands its source to the base class.
 */
package model.wrappers;

import sources.TypedSource;

public final class PrimarySourceWrapper extends SourceWrapper {
    public PrimarySourceWrapper(TypedSource source) {
        super(source);
    }
}
