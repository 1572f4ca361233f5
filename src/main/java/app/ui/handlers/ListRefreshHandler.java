/*
 * Observer callback for the pipe tally screen, chosen by kind. Kind 0 scrolls the list to an
 * emitted position. Other kinds stop the pull-to-refresh spinner when loading reports false.
 */
package app.ui.handlers;

import app.databinding.PipeTallyBinding;

public final class ListRefreshHandler
extends O3.j_2
implements N3.l_2 {
    public final int kind;
    public final PipeTallyBinding binding;
    
    @Override
    public final Object f(Object object) {
        switch (this.kind) {
            default: {
                Boolean bl = (Boolean)object;
                // true leaves the spinner as it is, and only false turns it off.
                if (!bl.booleanValue()) {
                    this.binding.mRefreshLayout.setRefreshing(false);
                }
                return A3.q_2.a;
            }
            case 0: 
        }
        Integer n = (Integer)object;
        if (n != null) {
            int n2 = n;
            // A null or negative position is ignored, as is a list that has no layout manager yet.
            if (n2 >= 0) {
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.binding.mRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(n2);
                }
            }
        }
        return A3.q_2.a;
    }
    
    public ListRefreshHandler(PipeTallyBinding pipeTallyBinding, int n) {
        super(1);
        this.kind = n;
        this.binding = pipeTallyBinding;
    }
}
