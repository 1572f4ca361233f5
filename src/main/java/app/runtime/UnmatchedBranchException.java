package app.runtime;

import kotlin.NoWhenBranchMatchedException;

/** kotlin.NoWhenBranchMatchedException under a made-up name. */
public class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
        super();
    }
}
