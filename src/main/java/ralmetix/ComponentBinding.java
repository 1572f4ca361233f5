package ralmetix;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler;

import app.ralmetix.RalmeTixTrackView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the strip chart's track recycler: one RalmeTixTrackView per track of the chart
 * config, each as wide as the layout manager's track width. The tracks share one pool of label
 * views.
 */
public final class ComponentBinding extends RecyclerView.Adapter<ComponentBinding.TrackHolder> {
    public final ARalmeTixTrackRecycler recycler;
    public final Pools.SimplePool<View> labelViewPool = new Pools.SimplePool<>(32);
    public final ArrayList<ARalmeTixConfigTrack> tracks = new ArrayList<>();

    public ComponentBinding(ARalmeTixTrackRecycler recycler) {
        this.recycler = recycler;
    }

    public final void setTracks(List<ARalmeTixConfigTrack> tracks) {
        this.tracks.clear();
        this.tracks.addAll(tracks);
        notifyDataSetChanged();
    }

    /**
     * A track view needs the chart view as its owner, so recycler.owner must be set first.
     */
    @Override
    public TrackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RalmeTixTrackView trackView = new RalmeTixTrackView(parent.getContext());
        trackView.setLayoutParams(new RecyclerView.LayoutParams(this.recycler.layoutManager.getTrackWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        trackView.setLabelViewPool(this.labelViewPool);
        trackView.setOwner(this.recycler.owner);
        return new TrackHolder(trackView);
    }

    @Override
    public void onBindViewHolder(TrackHolder holder, int position) {
        // The width is set again on every bind, since the recycler may have been resized since the
        // view was made.
        holder.trackView.getLayoutParams().width = this.recycler.layoutManager.getTrackWidth();
        holder.trackView.bindTrack(this.tracks.get(position));
    }

    @Override
    public int getItemCount() {
        return this.tracks.size();
    }

    public static final class TrackHolder extends RecyclerView.ViewHolder {
        public final RalmeTixTrackView trackView;

        public TrackHolder(RalmeTixTrackView trackView) {
            super(trackView);
            this.trackView = trackView;
        }
    }
}
