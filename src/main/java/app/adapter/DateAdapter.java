/*
 * Shows well report dates as three-line rows: state, total depth and date. onBindViewHolder
 * lower-cases the report state once and uses it to drive both the state label and its color. It
 * then sets the depth and date text and attaches a ClickHandler carrying the holder and the
 * report. The list starts empty; after replacing it, callers call notifyDataChanged for a full
 * redraw.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.AlertCompanyForwarder;
import app.databinding.TripleTextBinding;
import app.format.BindingAdapters;
import app.util.MathInterpolation;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.AIadcWellReportDate;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class DateAdapter extends RecyclerView.Adapter {

    public final ItemCallback clickListener;
    public ArrayList items;

    public DateAdapter(AlertCompanyForwarder clickListener) {
        this.clickListener = clickListener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DateViewHolder dateViewHolder = (DateViewHolder) viewHolder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        AIadcWellReportDate reportDate = (AIadcWellReportDate) item;

        TripleTextBinding binding = dateViewHolder.binding;
        View root = binding.getRoot();
        Context context = root.getContext();

        // Lower-casing with Locale.ROOT keeps matching independent of the device locale, so
        // "SIGNED" and "Signed" both become "signed".
        String state = reportDate.getReportState().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(state, "toLowerCase(...)");

        // Format and display report date
        String formattedDate = BindingAdapters.format(reportDate.getReportDate(), "MM/dd/yy");
        // The date uses the fixed MM/dd/yy pattern rather than a resource string.
        binding.thirdText.setText(formattedDate);

        // Display report state
        TextView stateTextView = binding.firstText;
        int stateStringResId;
        // Only "signed" gets the signed label; every other state, including "submitted", is shown
        // as unsigned.
        if (Intrinsics.areEqual(state, "signed")) {
            stateStringResId = R.string.report_date_signed;
        } else {
            stateStringResId = R.string.report_date_unsigned;
        }
        stateTextView.setText(stateStringResId);

        // Color the state text based on report state
        int colorResId;
        // Color rules: created or edited use the normal text color, signed or submitted use green,
        // and anything else uses gray.
        switch (state) {
            case "edited":
            case "created":
                colorResId = R.color.text_color;
                break;
            case "signed":
            case "submitted":
                colorResId = R.color.green;
                break;
            default:
                colorResId = R.color.gray3;
                break;
        }

        // States starting with "in prog" override the color to the normal text color. For example,
        // "In Progress" falls to gray in the switch and then becomes text_color here.
        if (state.startsWith("in prog")) {
            colorResId = R.color.text_color;
        }
        stateTextView.setTextColor(ContextCompat.getColor(context, colorResId));

        // Display total depth
        int totalDepth = (int) reportDate.getTotalDepth();
        String depthText = root.getContext().getString(R.string.total_depth_feet_rkb, totalDepth);
        binding.secondText.setText(depthText);

        // Click listener for the item
        ClickHandler clickHandler = new ClickHandler(5, dateViewHolder, reportDate);
        root.setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Object inflatedBinding = MathInterpolation.inflate(parent, R.layout.triple_text, parent, false, "inflate(...)");
        return new DateViewHolder((TripleTextBinding) inflatedBinding, this.clickListener);
    }

    /** notifyDataSetChanged, after items was replaced */
    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
