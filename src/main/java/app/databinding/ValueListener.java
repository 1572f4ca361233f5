package app.databinding;

/**
 * The toolface settings form's second set of write-backs under the name its binding creates them
 * by: ToolfaceStyleListener (0 main text colour, 1 display count, 2 previous colour, 3 dial
 * line/text colour, 4 dial line width, 5 grid line colour, other line style).
 */
public final class ValueListener extends ToolfaceStyleListener {
    public ValueListener(ToolfaceConfigBinding2 binding, int id) {
        super(binding, id);
    }
}
