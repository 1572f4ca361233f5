/*
 * Lists well surveys. Each row shows a timestamp, a depth and four angle readings, each reading
 * formatted to one decimal place. sortOrder decides how sortSurveys orders the list and which of
 * timestamp or depth goes into the primary text view. sortSurveys re-sorts and refreshes the whole
 * list. The date pattern depends on each holder's checked flag, which is set at creation from the
 * session's standard-time preference.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.data.AWellSurvey;

import app.databinding.ToggleRowBinding;

import app.alerts.state.LoginPreferences;

import comparators.SortComparator;

import kotlin.collections.CollectionsKt;

import math.MathInterpolation;

import binding.BindingAdapters;

import java.util.ArrayList;
import java.util.Arrays;

public final class SurveyListAdapter extends RecyclerView.Adapter {
    public final LoginPreferences userSession;
    /**
     * Must hold only AWellSurvey, because binding casts every element.
     */
    public ArrayList surveys;
    /**
     * Starts as SORT_TIME. Changing it alone does not re-sort or redraw; sortSurveys does both.
     */
    public SortOrder sortOrder;

    public SurveyListAdapter(LoginPreferences userSession) {
        this.userSession = userSession;
        this.surveys = new ArrayList();
        this.sortOrder = SortOrder.SORT_TIME;
    }

    @Override
    public final int getItemCount() {
        return this.surveys.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToggleViewHolder viewHolder = (ToggleViewHolder) holder;
        Object item = this.surveys.get(position);
        AWellSurvey s = (AWellSurvey) item;
        SortOrder order = this.sortOrder;
        ToggleRowBinding binding = viewHolder.binding;
        Context context = binding.getRoot().getContext();
        // checked holds the standard-time preference read when the holder was created, so a holder
        // keeps its date format until it is recreated.
        String format = context.getString(viewHolder.checked ? 2132017438 : 2132017437);
        String ts = BindingAdapters.formatDate(s.getTimestamp(), format);
        String depthFormat = context.getString(2132017882);
        // The depth is first formatted to one decimal in the default locale, e.g. 1234.56 becomes
        // "1234.6" ("1234,6" in comma locales). It is then placed into the depth string resource.
        Object[] formatArgs = new Object[]{String.format("%.1f", Arrays.copyOf(new Object[]{s.getSurveyDepth()}, 1))};
        String depth = String.format(depthFormat, Arrays.copyOf(formatArgs, formatArgs.length));
        TextView primaryView = binding.primaryView;
        TextView secondaryView = binding.secondaryView;
        // The value the list is sorted by goes into the primary view.
        switch (order.ordinal()) {
            // Ordinal 0 shows the timestamp first and ordinal 1 the depth, so this follows the
            // SortOrder declaration order. Any other ordinal leaves both views unset.
            case 0:
                primaryView.setText(ts);
                secondaryView.setText(depth);
                break;
            case 1:
                secondaryView.setText(ts);
                primaryView.setText(depth);
                break;
        }

        // The same two steps repeat for each reading: a one-decimal string, then getString with
        // that string as the format argument of the reading's own resource.
        formatArgs = new Object[]{String.format("%.1f", Arrays.copyOf(new Object[]{s.getInclination()}, 1))};
        String label = context.getString(2132017886, formatArgs);
        binding.inclinationView.setText(label);
        formatArgs = new Object[]{String.format("%.1f", Arrays.copyOf(new Object[]{s.getAzimuth()}, 1))};
        label = context.getString(2132017881, formatArgs);
        binding.azimuthView.setText(label);
        formatArgs = new Object[]{String.format("%.1f", Arrays.copyOf(new Object[]{s.getMagneticToolFaceField()}, 1))};
        label = context.getString(2132017887, formatArgs);
        binding.magneticToolFaceView.setText(label);
        formatArgs = new Object[]{String.format("%.1f", Arrays.copyOf(new Object[]{s.getGravityToolFaceField()}, 1))};
        label = context.getString(2132017885, formatArgs);
        binding.gravityToolFaceView.setText(label);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ToggleRowBinding binding = (ToggleRowBinding) MathInterpolation.inflate(parent, 2131558565, parent, false, "inflate(...)");
        // The preference is read once for each created holder, not on every bind.
        return new ToggleViewHolder(binding, this.userSession.prefs.getStdTime());
    }

    public final void sortSurveys() {
        // Ordinal 0 sorts with comparator code 8 and ordinal 1 with code 9. Lists of zero or one
        // item skip sorting, but notifyDataSetChanged runs in every case.
        switch (this.sortOrder.ordinal()) {
            case 0:
                if (this.surveys.size() > 1) {
                    CollectionsKt.sortWith(this.surveys, new SortComparator(8));
                }
                break;
            case 1:
                if (this.surveys.size() > 1) {
                    CollectionsKt.sortWith(this.surveys, new SortComparator(9));
                }
                break;
        }

        this.notifyDataSetChanged();
    }
}
