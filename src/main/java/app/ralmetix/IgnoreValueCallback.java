package app.ralmetix;

public final class IgnoreValueCallback implements b4.g_2 {
    public static final IgnoreValueCallback INSTANCE = new IgnoreValueCallback();

    @Override
    public final Object b(E3.d_2 continuation, Object obj) {
        ((Number) obj).intValue();
        return A3.q_2.a;
    }
}
