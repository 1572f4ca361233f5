/*
 * Renders table cells, one Triple per cell, holding the text, a timestamp flag and the cell's
 * position within its row. The choice between time and date display is read from the login
 * preferences when a holder is created and kept in CellViewHolder. onBindViewHolder uses that flag
 * to pick the format string for timestamp cells, and it shades each cell by its row position.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.state.LoginPreferences;
import app.databinding.CaptionBinding;
import app.format.BindingAdapters;
import app.util.MathInterpolation;

import com.belvilin.rigvision.R;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CellAdapter extends RecyclerView.Adapter {

    public final LoginPreferences settings;
    public ArrayList items;

    public CellAdapter(LoginPreferences settings) {
        this.settings = settings;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CellViewHolder cellViewHolder = (CellViewHolder) viewHolder;
        Object first = ((Triple) this.items.get(position)).getFirst();
        // The second and third Triple values are unboxed as Boolean and Number, so any other types
        // throw a ClassCastException.
        boolean isTimeStamp = ((Boolean) ((Triple) this.items.get(position)).getSecond()).booleanValue();
        int positionInRow = ((Number) ((Triple) this.items.get(position)).getThird()).intValue();

        String cellContents = (String) first;
        Intrinsics.checkNotNullParameter(cellContents, "cellContents");
        CaptionBinding binding = cellViewHolder.binding;
        View labelView = binding.label;

        // Alternate shading: positionInRow 0 or 2 gives gray3_border, and 1 or 3 gives
        // gray2_border_no_top. A negative odd value also leaves a nonzero remainder and takes the
        // second color.
        int evenOdd = positionInRow % 2;
        int backgroundRes = evenOdd == 0 ? R.color.gray3_border : R.color.gray2_border_no_top;
        labelView.setBackgroundResource(backgroundRes);

        TextView label = binding.label;
        if (isTimeStamp) {
            View root = binding.getRoot();
            // stdTime was captured when the holder was created, so a changed preference only
            // affects holders created afterwards.
            int formatRes = cellViewHolder.stdTime ? R.string.cell_time_format : R.string.cell_date_format;
            String format = root.getContext().getString(formatRes);
            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");

            String formattedTime = BindingAdapters.format(cellContents, format);
            label.setText(formattedTime);
        } else {
            label.setText(cellContents);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Object binding = MathInterpolation.inflate(parent, R.layout.recyclerview_rig_activity_history_cell, parent, false, "inflate(...)");

        return new CellViewHolder((CaptionBinding) binding, this.settings.prefs.getStdTime());
    }
}
