package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a list with a progress bar. Subclasses implement setLoading, and no local fields are
 * observed.
 */
public abstract class ListProgressBinding extends ViewDataBinding {
    public boolean hasChanges;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public abstract void setLoading(boolean z);

    public ListProgressBinding(Object _bindingComponent, View root, RecyclerView recyclerView, ProgressBar progressBar) {
        super(_bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
