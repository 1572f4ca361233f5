package V3;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences members under one shrunk name: P is generateSequence(seed, next). */
public final class i_2 {
    private i_2() {
    }

    /** generateSequence(seed, nextFunction) */
    public static <T> Sequence<T> P(T seed, Function1<? super T, ? extends T> next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
