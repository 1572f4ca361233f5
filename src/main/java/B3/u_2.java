package B3;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its shrunk name (h = INSTANCE). */
public final class u_2 {
    public static final List h = CollectionsKt.emptyList();

    private u_2() {
    }
}
