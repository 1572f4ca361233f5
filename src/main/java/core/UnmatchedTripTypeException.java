package core;

/** kotlin.NoWhenBranchMatchedException under a made-up name (a trip type no branch handles). */
public class UnmatchedTripTypeException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedTripTypeException() {
        super();
    }
}
