package A3;

import java.io.Serializable;
import java.util.Objects;

/**
 * kotlin.Pair (final) under its shrunk name: a value of two parts, h the first and i the second,
 * compared and printed as kotlin.Pair is.
 */
public final class i_2<A, B> implements Serializable {
    /** first */
    public final A h;
    /** second */
    public final B i;

    public i_2(A first, B second) {
        this.h = first;
        this.i = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof i_2)) {
            return false;
        }
        i_2<?, ?> pair = (i_2<?, ?>) other;
        return Objects.equals(h, pair.h) && Objects.equals(i, pair.i);
    }

    @Override
    public int hashCode() {
        return (h == null ? 0 : h.hashCode()) * 31 + (i == null ? 0 : i.hashCode());
    }

    @Override
    public String toString() {
        return "(" + h + ", " + i + ")";
    }
}
