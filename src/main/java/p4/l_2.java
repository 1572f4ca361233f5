package p4;

import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * dagger.internal.SetBuilder under its shrunk name: a = add, a_3 = the list it collects into (its
 * callers build the set from that list themselves).
 */
public final class l_2 {
    public final ArrayList a_3;

    public l_2(int estimatedSize) {
        this.a_3 = new ArrayList(estimatedSize);
    }

    /** add: a null element is refused, as SetBuilder.add refuses it. */
    public l_2 a(Object element) {
        a_3.add(Preconditions.checkNotNull(element, "Set contributions cannot be null"));
        return this;
    }
}
