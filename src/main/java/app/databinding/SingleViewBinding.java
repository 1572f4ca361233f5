/*
 * Wraps one TextView and keeps a variant number, but every switch in c(), j(), k() and o() has
 * identical branches, so behaviour is the same for any variant. The dirty state is a single long
 * guarded by the instance lock. k() sets it to 1 and then calls q(), j() reports whether it is
 * non-zero, and c() clears it. o() rejects every notification, so no observed change marks this
 * binding dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import W.j_2;

public final class SingleViewBinding extends j_2 {

    public final TextView textView;
    public long dirtyFlags;
    /**
     * The variant is set once in the constructor and read only by the switches. Because every
     * branch matches, any int, including values other than 0 and 1, gives the same result.
     */
    public final int variant;

    /**
     * There is nothing to write to the text view; a rebind only resets the flags under the lock,
     * so a concurrent j() sees either the old value or the cleared one.
     */
    @Override
    public final void c() {
        switch (variant) {
            case 0: {
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                break;
            }
            case 1: {
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                break;
            }
            default: {
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                break;
            }
        }
    }

    @Override
    public final boolean j() {
        switch (variant) {
            case 0: {
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            }
            case 1: {
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            }
            default: {
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            }
        }
    }


    /**
     * The flag is raised inside the lock, and q() runs only after the lock is released.
     */
    @Override
    public final void k() {
        switch (variant) {
            case 0: {
                synchronized (this) {
                    dirtyFlags = 1L;
                }
                q();
                break;
            }
            case 1: {
                synchronized (this) {
                    dirtyFlags = 1L;
                }
                q();
                break;
            }
            default: {
                synchronized (this) {
                    dirtyFlags = 1L;
                }
                q();
                break;
            }
        }
    }

    @Override
    public final boolean o(Object object, int i, int i2) {
        switch (variant) {
            case 0: {
                return false;
            }
            case 1: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * The base constructor receives 0 together with the root view; variant and textView are both
     * final and are set here only.
     */
    public SingleViewBinding(Object object, View v0, TextView v1, int v2) {
        super(0, v0, object);
        this.variant = v2;
        this.textView = v1;
    }
}
