package app.databinding;

/**
 * The box-cell editor's value listeners (the second of its two inverse-binding listener classes,
 * see BoxesCellFieldListener), under the name the editor's binding creates them by: BoxesCellCallback.
 */
public final class BoxesCellValueListener extends BoxesCellCallback {
    public BoxesCellValueListener(BoxesCellBinding owner, int styleIndex) {
        super(owner, styleIndex);
    }
}
