package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PipeTallyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListRefreshHandler
extends Lambda
implements Function1 {
    public final int kind;
    public final PipeTallyBinding binding;
    
    /**
     * kind 0 scrolls to the given position; other kinds stop the refresh indicator on false and
     * leave it as it is on true.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                Boolean bl = (Boolean)object;
                if (!bl.booleanValue()) {
                    this.binding.mRefreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Integer n = (Integer)object;
        // Null or negative positions and a missing layout manager are skipped without scrolling.
        if (n != null) {
            int n2 = n;
            if (n2 >= 0) {
                RecyclerView.LayoutManager layoutManager = this.binding.mRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(n2);
                }
            }
        }
        return Unit.INSTANCE;
    }
    
    public ListRefreshHandler(PipeTallyBinding pipeTallyBinding, int n) {
        super(1);
        this.kind = n;
        this.binding = pipeTallyBinding;
    }
}
