/*
 * Lists well reports as three-line rows showing name, state and revision. sortAndSetReports orders
 * incoming reports with the three ReportSortKey selectors, replaces the list and triggers a full
 * redraw. onBindViewHolder maps each report's lower-cased status to a label resource and a color,
 * falling back to the raw status text. Each created ReportViewHolder shares the adapter's click
 * callback, and each bind attaches a ClickHandler carrying the holder and the report.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.AlertWellForwarder;
import app.databinding.TripleTextBinding;
import app.util.MathInterpolation;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.AIadcWellReport;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ReportAdapter extends RecyclerView.Adapter {
    public final ItemCallback clickListener;
    public ArrayList items;

    public ReportAdapter(AlertWellForwarder clickListener) {
        this.clickListener = clickListener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ReportViewHolder reportHolder = (ReportViewHolder) holder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AIadcWellReport report = (AIadcWellReport) obj;
        String state = report.getReportStatus().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(state, "toLowerCase(...)");
        TripleTextBinding binding = reportHolder.binding;
        View root = binding.getRoot();
        Context context = root.getContext();
        // Type 0 reports show the daily_report string; every other type shows the report's own
        // name.
        String rname = report.getType() == 0 ? context.getString(R.string.daily_report) : report.getName();
        binding.thirdText.setText(rname);
        Integer reportStatus = null;
        // States outside this switch leave reportStatus null, and the raw status text is shown
        // further down.
        switch (state) {
            case "signed":
                reportStatus = Integer.valueOf(R.string.report_state_signed);
                break;
            case "created":
            case "edited":
                reportStatus = Integer.valueOf(R.string.report_state_edited);
                break;
            case "submitted":
                reportStatus = Integer.valueOf(R.string.report_state_submitted);
                break;
            case "void":
            case "voided":
                reportStatus = Integer.valueOf(R.string.report_state_void);
                break;
        }
        // The green default never survives, because the switch below assigns a color for every
        // state: gray for void and for unknown states.
        int color = R.color.green;
        int nullColor = R.color.gray3;
        switch (state) {
            case "signed":
                color = R.color.green;
                break;
            case "created":
            case "edited":
                color = R.color.text_color;
                break;
            case "submitted":
                color = R.color.green;
                break;
            default:
                color = nullColor;
                break;
        }
        // A status such as "In progress" matches no case above, so it would show raw text in gray.
        // This prefix check turns it into the edited label with the normal text color.
        if (state.startsWith("in prog")) {
            reportStatus = Integer.valueOf(R.string.report_state_edited);
            color = R.color.text_color;
        }
        TextView textView = binding.firstText;
        if (reportStatus == null) {
            // The original, not lower-cased, text is shown here; for example, "Pending" stays
            // "Pending" and appears in gray.
            textView.setText(report.getReportStatus());
        } else {
            textView.setText(reportStatus.intValue());
        }
        textView.setTextColor(ContextCompat.getColor(context, color));
        String revtext = context.getString(R.string.rev_num, Integer.valueOf(report.getRevision()));
        binding.secondText.setText(revtext);
        ClickHandler clickHandler = new ClickHandler(6, reportHolder, report);
        View clickable = binding.getRoot();
        clickable.setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Object binding = MathInterpolation.inflate(viewGroup, R.layout.triple_text, viewGroup, false, "inflate(...)");
        return new ReportViewHolder((TripleTextBinding) binding, this.clickListener);
    }

    /**
     * Sorts ascending by type, then name, then revision, into a new list that the adapter owns,
     * leaving the caller's list unchanged. For example, type 1 "B" rev 2, type 0 "Z" rev 1 and
     * type 1 "A" rev 3 end up in the order Z, A, B.
     */
    public final void sortAndSetReports(ArrayList reports) {
        Function1[] keys = {ReportSortKey.SORT_BY_TYPE, ReportSortKey.SORT_BY_NAME, ReportSortKey.SORT_BY_REVISION};
        List sortedReports = CollectionsKt.sortedWith(reports, ComparisonsKt.compareBy(keys));
        this.items = new ArrayList(sortedReports);
        notifyDataSetChanged();
    }
}
