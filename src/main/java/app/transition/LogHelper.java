/*
 * Subclasses ComparableUtil without adding or overriding anything.
 */
package app.transition;

import app.logging.ComparableUtil;

public final class LogHelper extends ComparableUtil {
}
