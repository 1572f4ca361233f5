package inject;

/** javax.inject.Provider under a made-up name. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
