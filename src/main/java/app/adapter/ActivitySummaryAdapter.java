/*
 * Binds a list of activity summary items into two-line rows of a RecyclerView. onCreateViewHolder
 * inflates the row layout into a TwoTextBinding2 and wraps it in an ActivitySummaryViewHolder.
 * onBindViewHolder then fills both text views from the item at that position. The item list is a
 * public field that is read on every count and bind, so whoever replaces it must also notify the
 * adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ARigActivitySummaryItem;

import app.databinding.TwoTextBinding2;
import app.util.MathInterpolation;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ActivitySummaryAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to ARigActivitySummaryItem on bind. It has no initializer,
     * so it must be assigned before the RecyclerView asks for the item count.
     */
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderBase, int position) {
        ActivitySummaryViewHolder holder = (ActivitySummaryViewHolder) holderBase;
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ARigActivitySummaryItem item = (ARigActivitySummaryItem) obj;
        TwoTextBinding2 binding = holder.binding;

        View root = binding.getRoot();
        Context context = root.getContext();
        // The first line joins the code, subcode and code text through the code_subcode_detail
        // format string.
        String itemText = context.getString(
                        R.string.code_subcode_detail,
                        item.getActivityCode(),
                        item.getActivitySubCode(),
                        item.getActivityCodeText());
        binding.firstTextView.setText(itemText);

        View root2 = binding.getRoot();
        Context context2 = root2.getContext();
        String itemText2 = context2.getString(
                R.string.activity_code_hours,(Object) item.getHours());
        binding.secondTextView.setText(itemText2);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Object holder =
                MathInterpolation.inflate(parent, R.layout.recyclerview_rig_activity_summary_item, parent, false, "inflate(...)");
        ActivitySummaryViewHolder vh = new ActivitySummaryViewHolder((TwoTextBinding2) holder);
        return vh;
    }
}
