package app.adapter;

/**
 * Trip types as the trips list shows them, with the API's tripTypeCode of each.
 */
public enum TripDisplayType {
    Stroke(1),
    Tank(2),
    Continuous(3);

    public final int code;

    TripDisplayType(int code) {
        this.code = code;
    }
}
