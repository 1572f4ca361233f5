package o0;

/** androidx.navigation.NavDestination under its shrunk name, carrying the destination it stands for. */
public final class C_2 {
    public final androidx.navigation.NavDestination destination;

    public C_2(androidx.navigation.NavDestination destination) {
        this.destination = destination;
    }
}
