/*
 * Holds two shared IndexedFunction instances, created with 4 and 5.
 */
package app.presets;

import functions.IndexedFunction;

public abstract class AnimationPresets {

    public static final IndexedFunction function4 = new IndexedFunction(4);

    public static final IndexedFunction function5 = new IndexedFunction(5);
}
