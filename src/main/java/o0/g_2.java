package o0;

/** androidx.navigation.NavArgs under its shrunk name. */
public interface g_2 extends androidx.navigation.NavArgs {
}
