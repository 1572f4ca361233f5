/*
 * Lists well trips as four-text rows and reports row taps. Each bind builds a summary from the
 * trip number, the display type whose code matches the trip's type code, and whether the trip is
 * in the hole. It also fills in the start depth, start date and end date. The tap callback and the
 * standard-time preference are stored in each TripViewHolder at creation. Row taps go through a
 * ClickHandler with code 9.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.data.AWellTrip;

import app.databinding.QuadTextBinding;

import app.databinding.AlertWellForwarder;

import app.alerts.state.LoginPreferences;

import binding.BindingAdapters;

import math.MathInterpolation;

import java.util.ArrayList;

public final class TripAdapter extends RecyclerView.Adapter {
    public final ItemCallback onClick;
    public final LoginPreferences userSession;
    /**
     * Must hold only AWellTrip, because onBindViewHolder casts each element.
     */
    public ArrayList trips;

    public TripAdapter(AlertWellForwarder onClick, LoginPreferences userSession) {
        this.onClick = onClick;
        this.userSession = userSession;
        this.trips = new ArrayList();
    }

    /** notifyDataSetChanged (the trips binding refreshes the rows after replacing trips) */
    public final void e() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.trips.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripViewHolder tripHolder = (TripViewHolder) holder;
        Object item = this.trips.get(position);
        AWellTrip trip = (AWellTrip) item;
        QuadTextBinding binding = tripHolder.binding;
        String dateFormat = binding.getRoot().getContext().getString(tripHolder.useStdTime ? 2132017438 : 2132017437);
        // Find the display type whose code matches the trip's type code.
        int tripTypeCode = trip.getTripTypeCode();
        // If no TripDisplayType has a matching code, type stays null and String.valueOf puts the
        // text "null" into the summary.
        TripDisplayType type = null;
        for (TripDisplayType candidate : TripDisplayType.values()) {
            if (candidate.code == tripTypeCode) {
                type = candidate;
                break;
            }
        }
        String tripModeType = String.valueOf(type);
        // E.g. trip 3 out of the hole reads "3 - <type> mode - Out of Hole", and in the hole it
        // reads "In Hole".
        String holeText = (trip.isTripInHole() ? "In" : "Out of").concat(" Hole");
        String cellContents = trip.getTripNumber() + " - " + tripModeType + " mode - " + holeText;
        binding.fourthText.setText(cellContents);
        // The int cast drops any fraction, so a start depth of 1234.9 shows as 1234.
        cellContents = String.valueOf((int) trip.getStartDepth());
        binding.secondText.setText(cellContents);
        String date = BindingAdapters.formatDate(trip.getStart(), dateFormat);
        binding.thirdText.setText(date);
        date = BindingAdapters.formatDate(trip.getEnd(), dateFormat);
        binding.firstText.setText(date);
        binding.getRoot().setOnClickListener(new ClickHandler(9, tripHolder, trip));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuadTextBinding binding = (QuadTextBinding) MathInterpolation.inflate(parent, 2131558567, parent, false, "inflate(...)");
        boolean useStdTime = this.userSession.prefs.getStdTime();
        return new TripViewHolder(binding, this.onClick, useStdTime);
    }
}
