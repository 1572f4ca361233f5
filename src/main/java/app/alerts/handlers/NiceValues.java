package app.alerts.handlers;

public final class NiceValues {
    public float divisions;
    public float max;
    public float min;
    public float step;
    /**
     * Uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. This agrees with
     * Float.hashCode below.
     */
    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NiceValues)) {
            return false;
        }
        NiceValues niceValues = (NiceValues) obj;
        if (Float.compare(this.min, niceValues.min) == 0 && Float.compare(this.max, niceValues.max) == 0 && Float.compare(this.divisions, niceValues.divisions) == 0 && Float.compare(this.step, niceValues.step) == 0) {
            return true;
        }
        return false;
    }
    @Override 
    public final int hashCode() {
        // Hash uses multiplier 31 over min, max, divisions and step, in that order.
        return Float.hashCode(this.step) + ((Float.hashCode(this.divisions) + ((Float.hashCode(this.max) + (Float.hashCode(this.min) * 31)) * 31)) * 31);
    }
    public final String toString() {
        return "NiceValues(min=" + this.min + ", max=" + this.max + ", divisions=" + this.divisions + ", step=" + this.step + ")";
    }
}
