package u0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's fast scroller under its shrunk name: the scroll state that ScrollDispatcher's
 * default kind (the library's own scroll listener, merged into that class) updates. The library
 * class is package-private, so the state is held here: a the minimum track length, q and r the
 * list's width and height, s the list, t and u whether the horizontal and vertical bars are
 * needed, k/l and n/o the vertical and horizontal thumb length and centre, v the state (0 hidden,
 * 1 visible); j sets the state and redraws the list. Nothing in the app creates one.
 */
public class j_2 {
    public int a;
    public int k;
    public int l;
    public int n;
    public int o;
    public int q;
    public int r;
    public RecyclerView s;
    public boolean t;
    public boolean u;
    public int v;

    public void j(int state) {
        this.v = state;
        if (this.s != null) {
            this.s.invalidate();
        }
    }
}
