/*
 * Returns a fixed value for each id. Ids 0 and 4 create a new object on every call, and ids 1 to 3
 * return a constant string or static fields. Every other id, negatives included, falls to the
 * default and gets a new i1.b_2(0).
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Provider whose returned value is chosen by its id.
 */
public final class KeyedProvider implements z3.Provider {

    public final int id;

    public KeyedProvider(final int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                return new RetainedLifecycleImpl();
            }
            case 1: {
                return "com.google.android.datatransport.events";
            }
            case 2: {
                return g1.l_2.k;
            }
            case 3: {
                return g1.a_2.f;
            }
            case 4: {
                return new i1.b_2(1);
            }
            default: {
                return new i1.b_2(0);
            }
        }
    }
}
