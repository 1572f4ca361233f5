/*
 * Exposes the library view holder's adapter position under the shrunk name b.
 */
package u0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** androidx.recyclerview.widget.RecyclerView.ViewHolder under its shrunk name. */
public abstract class a0_2 extends RecyclerView.ViewHolder {
    public a0_2(View itemView) {
        super(itemView);
    }

    /** getBindingAdapterPosition */
    public int b() {
        // Gives the position in the adapter that bound this holder, or RecyclerView.NO_POSITION
        // (-1) when it is unbound.
        return getBindingAdapterPosition();
    }
}
