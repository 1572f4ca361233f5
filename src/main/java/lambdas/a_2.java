/*
 * Static pass-through to the kotlinx.coroutines undelivered-element helper, exposed as a.
 */
package lambdas;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/** kotlinx.coroutines' OnUndeliveredElement helpers under a shrunk name: a is callUndeliveredElementCatchingException. */
public final class a_2 {
    private a_2() {
    }

    /** callUndeliveredElementCatchingException(onUndeliveredElement, element, undeliveredElementException) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static UndeliveredElementException a(Function1 onUndeliveredElement, Object element, UndeliveredElementException undeliveredElementException) {
        // Runs the handler on the element. If the handler throws, the failure is added to the
        // passed-in exception when that is non-null, otherwise wrapped in a new one. With no
        // failure, the passed-in value comes back unchanged.
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element, undeliveredElementException);
    }
}
