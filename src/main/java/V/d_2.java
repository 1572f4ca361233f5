package V;

/** androidx.customview.widget.Openable under its shrunk name. */
public interface d_2 extends androidx.customview.widget.Openable {
}
