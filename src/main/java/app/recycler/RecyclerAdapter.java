package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** androidx.recyclerview.widget.RecyclerView.Adapter under a made-up name, over RecyclerViewHolder. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /** The adapter's observers (the library's mObservable, private there). */
    public final Observers observable = new Observers();
    /** observable, under its shrunk name */
    public final Observers a = observable;

    /** Registers and unregisters observers of this adapter (registerAdapterDataObserver ...). */
    public final class Observers {
        /** registerAdapterDataObserver */
        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            registerAdapterDataObserver(observer);
        }

        /** unregisterAdapterDataObserver */
        public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
            unregisterAdapterDataObserver(observer);
        }
    }
}
