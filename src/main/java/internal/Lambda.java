package internal;

/** kotlin.jvm.internal.Lambda under a made-up name: see O3.j_2. */
public abstract class Lambda<R> extends O3.j_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
