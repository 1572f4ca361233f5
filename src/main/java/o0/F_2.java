package o0;

import androidx.navigation.NavGraph;

/** androidx.navigation.NavGraph under its shrunk name, carrying the graph it stands for. */
public final class F_2 extends C_2 {
    /** The Companion reference the shrunk code reads (NavGraph.Companion); carries no value. */
    public static final int v = 0;

    public final NavGraph graph;

    public F_2(NavGraph graph) {
        super(graph);
        this.graph = graph;
    }
}
