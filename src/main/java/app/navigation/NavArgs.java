package app.navigation;

/** androidx.navigation.NavArgs under a made-up name. */
public interface NavArgs extends o0.g_2 {
}
