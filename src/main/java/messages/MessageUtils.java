package messages;

/** String concatenation (an outlined helper) under a made-up name. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** message + value */
    public static String format(String message, String value) {
        return message + value;
    }
}
