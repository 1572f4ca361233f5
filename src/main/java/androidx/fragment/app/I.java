package androidx.fragment.app;

/** androidx.fragment.app.Fragment under its shrunk name. */
public class I extends Fragment {
}
