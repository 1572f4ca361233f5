/*
 * Base for a layout that shows a RecyclerView with a ProgressBar. Subclasses implement setLoading
 * to drive the bar. The same RecyclerView is stored as both recyclerView and list, so both names
 * refer to one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewBinding;

public abstract class ListProgressBinding extends ViewBinding {
    /**
     * A plain public flag with no logic in this class; whoever sets it also decides what it means.
     */
    public boolean hasChanges;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /** recyclerView, under the name the well dashboard's sections use */
    public final RecyclerView list;

    public abstract void setLoading(boolean z);

    public ListProgressBinding(Object _bindingComponent, View root, RecyclerView recyclerView, ProgressBar progressBar) {
        super(0, root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.list = recyclerView;
        this.progressBar = progressBar;
    }

}
