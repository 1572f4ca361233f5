/*
 * Serialization error for a field that cannot be matched. It can be built from an index, from a
 * plain message, or from a message with a cause; the index form builds its message from that
 * index.
 */
package serialization;

import internal.Intrinsics;
import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super(Intrinsics.withPrefix(Integer.valueOf(index), "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }

    public UnknownFieldException(String message, Throwable cause) {
        super(message, cause);
    }
}
