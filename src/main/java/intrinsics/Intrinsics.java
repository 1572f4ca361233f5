package intrinsics;

/** kotlin.jvm.internal.Intrinsics under a made-up package (the members of O3.Intrinsics). */
public class Intrinsics extends O3.Intrinsics {
}
