package O3;

/** kotlin.jvm.internal.Reflection under its shrunk name. */
public final class o {
    private o() {
    }

    /** getOrCreateKotlinClass */
    public static <T> d_2 a(Class<T> javaClass) {
        return new d_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
