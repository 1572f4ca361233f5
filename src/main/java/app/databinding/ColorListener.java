package app.databinding;

/**
 * The toolface settings form's first set of write-backs under the name its binding creates them
 * by: ToolfaceConfigListener (0 cardinal directions, 1 outer text colour, 2 latest colour, 3 dial
 * background, 4 dial shown, 5 inside grid background, 6 grid line width, other outside grid
 * background).
 */
public final class ColorListener extends ToolfaceConfigListener {
    public ColorListener(ToolfaceConfigBinding2 binding, int id) {
        super(binding, id);
    }
}
