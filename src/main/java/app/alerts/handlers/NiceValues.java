/*
 * Plain value holder for an axis range from lower to upper, with its tick count and step size,
 * compared and hashed by all four floats.
 */
package app.alerts.handlers;

public final class NiceValues {
    public float tickCount;
    public float upper;
    public float lower;
    public float step;
    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NiceValues)) {
            return false;
        }
        NiceValues niceValues = (NiceValues) obj;
        // Float.compare counts two NaN values as equal and 0.0f and -0.0f as different, unlike ==.
        if (Float.compare(this.lower, niceValues.lower) == 0 && Float.compare(this.upper, niceValues.upper) == 0 && Float.compare(this.tickCount, niceValues.tickCount) == 0 && Float.compare(this.step, niceValues.step) == 0) {
            return true;
        }
        return false;
    }
    @Override 
    public final int hashCode() {
        // Hash uses multiplier 31 over lower, upper, tickCount and step, in that order.
        return Float.hashCode(this.step) + ((Float.hashCode(this.tickCount) + ((Float.hashCode(this.upper) + (Float.hashCode(this.lower) * 31)) * 31)) * 31);
    }
    public final String toString() {
        // The labels differ from the field names: lower prints as min, upper as max and tickCount
        // as divisions.
        return "NiceValues(min=" + this.lower + ", max=" + this.upper + ", divisions=" + this.tickCount + ", step=" + this.step + ")";
    }
}
