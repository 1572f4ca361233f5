package D0;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** SwipeRefreshLayout.OnRefreshListener under its shrunk name: f is onRefresh. */
public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
    /** onRefresh */
    void f();

    @Override
    default void onRefresh() {
        f();
    }
}
