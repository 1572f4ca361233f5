package z3;

/** javax.inject.Provider under its shrunk name. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
