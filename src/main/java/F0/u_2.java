package F0;

/** androidx.databinding.CreateWeakListener (package-private in the library) under its shrunk name. */
public interface u_2 {
}
