package layoutIds;

/**
 * App helpers the first commit calls under layoutIds.BindingAdapters; app.collections.SetsKt
 * extends it, so it stays open.
 */
public class BindingAdapters {
    protected BindingAdapters() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
