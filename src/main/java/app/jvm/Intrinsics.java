package app.jvm;

/** kotlin.jvm.internal.Intrinsics under a made-up name: see O3.i_2. */
public final class Intrinsics extends O3.i_2 {
    private Intrinsics() {
    }
}
