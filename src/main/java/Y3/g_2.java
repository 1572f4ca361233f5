package Y3;

/** The cancellable continuation a suspension hands its callback (kotlinx CancellableContinuationImpl) under its shrunk name. */
public interface g_2<T> extends f_2<T> {
}
