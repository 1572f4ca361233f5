/*
 * Re-sorts the well-notes list when clicked. Kind 0 switches the list's NoteAdapter to SORT_TIME
 * and any other kind switches it to SORT_DEPTH, then the whole list is redrawn.
 */
package app.ui.handlers;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.NoteAdapter;
import app.adapter.SortOrder;
import app.databinding.WellNotesBinding;

public final class SortOnClickListener implements View.OnClickListener {
    public final int kind;
    public final WellNotesBinding binding;

    public  SortOnClickListener(WellNotesBinding wellNotesBinding, int kind) {
        this.kind = kind;
        this.binding = wellNotesBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecyclerView.Adapter adapter = this.binding.notesList.getAdapter();
                // instanceof is false for a null adapter or any other adapter type, so the click
                // then does nothing.
                if (adapter instanceof NoteAdapter) {
                    NoteAdapter noteAdapter = (NoteAdapter) adapter;
                    noteAdapter.sortOrder = SortOrder.SORT_TIME;
                    // The sort order is set before this call, so the rebinding it triggers already
                    // uses the new order.
                    noteAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                RecyclerView.Adapter otherAdapter = this.binding.notesList.getAdapter();
                if (otherAdapter instanceof NoteAdapter) {
                    NoteAdapter noteAdapter = (NoteAdapter) otherAdapter;
                    noteAdapter.sortOrder = SortOrder.SORT_DEPTH;
                    noteAdapter.notifyDataSetChanged();
                }
        }
    }
}
