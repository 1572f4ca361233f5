package O3;

/** kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name; i is the bound receiver. */
public abstract class h extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** The bound receiver (library receiver). */
    public final Object i;

    public h(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.i = receiver;
    }
}
