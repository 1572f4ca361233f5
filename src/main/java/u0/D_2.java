package u0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx.recyclerview.widget.RecyclerView.Adapter under its shrunk name. The app's adapters
 * implement the shrunk twins: b is getItemCount, g is onBindViewHolder, h is onCreateViewHolder.
 */
public abstract class D_2 extends RecyclerView.Adapter<a0_2> {
    /** getItemCount */
    public abstract int b();

    /** onBindViewHolder */
    public abstract void g(a0_2 holder, int position);

    /** onCreateViewHolder */
    public abstract a0_2 h(ViewGroup parent, int viewType);

    /** notifyDataSetChanged */
    public final void e() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return b();
    }

    @Override
    public void onBindViewHolder(a0_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }
}
