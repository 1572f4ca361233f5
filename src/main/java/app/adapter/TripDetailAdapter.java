/*
 * Shows trip detail cells, each a Pair of label text and an index used for striping. The
 * background alternates by the pair's index, not by list position, so cells that share an index
 * share a colour.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TripDetailCellBinding;

import app.alerts.state.LoginPreferences;

import kotlin.Pair;

import math.MathInterpolation;

import java.util.ArrayList;

public final class TripDetailAdapter extends RecyclerView.Adapter {
    public final LoginPreferences userSession;
    /**
     * The field is final, so its contents are changed in place. Each element must be a Pair of
     * String and Number, or the casts in onBindViewHolder fail.
     */
    public final ArrayList trips;

    public TripDetailAdapter(LoginPreferences userSession) {
        this.userSession = userSession;
        this.trips = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.trips.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripDetailHolder detailHolder = (TripDetailHolder) holder;
        String label = (String) ((Pair) this.trips.get(position)).component1();
        int rowIndex = ((Number) ((Pair) this.trips.get(position)).component2()).intValue();
        TripDetailCellBinding binding = detailHolder.binding;
        binding.textView.setText(label);
        // E.g. index 4 uses the first colour and 5 the second. Here the id is applied as a
        // background resource rather than resolved to a colour int.
        int color = rowIndex % 2 == 0 ? 2131099760 : 2131099767;
        binding.textView.setBackgroundResource(color);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TripDetailCellBinding binding = (TripDetailCellBinding) MathInterpolation.inflate(parent, 2131558566, parent, false, "inflate(...)");
        this.userSession.prefs.getStdTime();
        return new TripDetailHolder(binding);
    }
}
