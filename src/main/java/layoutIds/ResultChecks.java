package layoutIds;

import kotlin.ResultKt;

/** kotlin.ResultKt under a made-up name. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** throwOnFailure */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
