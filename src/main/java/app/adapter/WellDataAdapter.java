/*
 * Shows well parameter boxes in horizontal pages, one RecyclerView item per entry of rows, each
 * entry a list of ATextScreenConfig. onCreateViewHolder fixes a box size once from the parent's
 * width and passes it, with the shared scroll and drag listeners, to a DragViewHolder.
 * onBindViewHolder builds a box per config, colours it by its alarm range and registers the page's
 * scroll view so all pages scroll together. bindWellData writes the latest record's formatted
 * values into the configs and forces a full rebind, which also rebuilds the scroll sync list.
 */
package app.adapter;

import android.graphics.Color;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.state.WellValueFormatter;
import app.binding.BindingBase;
import app.binding.BindingInflater;
import app.callbacks.HolderCallback;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.databinding.AlertScrollBaseBinding;
import app.databinding.SummaryTextsBinding;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;
import app.tasks.DispatchRunnable;
import app.text.StringParsing;
import app.util.InflateUtils;
import app.view.TransitionBase;

import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.data.AWellRecord;

import java.util.ArrayList;
import java.util.HashMap;

public final class WellDataAdapter extends RecyclerAdapter {
    /**
     * A single listener shared by all pages; its views list is filled during binding and emptied
     * by bindWellData.
     */
    public final ScrollSyncListener scrollSync;
    /**
     * Created with this adapter and given to every holder.
     */
    public final DragDropListener dragHandler;
    /**
     * Each element is an ArrayList of ATextScreenConfig that makes up one page of boxes.
     */
    public ArrayList rows;
    public HolderCallback valueCallback;
    public HolderCallback selectionCallback;
    public final WellValueFormatter wellDataFormatter;
    /**
     * Box width in pixels, set on the first onCreateViewHolder call.
     */
    public int rowIndex;
    /**
     * Box height in pixels, scaled by the same factor as the width.
     */
    public int columnIndex;
    /**
     * Set after the first size computation so that later holders reuse the same box size.
     */
    public boolean sizeComputed;
    /** Whether the boxes are being edited; the boxes binding clears it on every new row set. */
    public boolean editing;

    public WellDataAdapter(WellValueFormatter wellValueFormatter) {
        super();
        this.wellDataFormatter = wellValueFormatter;
        this.rows = new ArrayList();
        ScrollSyncListener scrollSyncListener = new ScrollSyncListener();
        scrollSyncListener.views = new ArrayList();
        this.scrollSync = scrollSyncListener;
        this.dragHandler = new DragDropListener(this);
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        new PageSnapHelper().attachTo(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder viewHolder, int pos) {
        DragViewHolder holder = (DragViewHolder) viewHolder;
        // Each bind appends new box views to boxContainer without removing earlier ones, so
        // holders are kept out of the recycle pool.
        holder.setIsRecyclable(false);
        Object object = this.rows.get(pos);
        ArrayList textItems = (ArrayList) object;
        AlertScrollBaseBinding binding = holder.binding;
        LayoutInflater layoutInflater = LayoutInflater.from(binding.root.getContext());
        // One gesture detector per page, shared by the touch listeners of all its boxes.
        GestureDetector gestureDetector = new GestureDetector(binding.root.getContext(), new DoubleTapGestureListener());
        int dangerCardColor = Color.parseColor(binding.root.getContext().getString(2132017326));
        int dangerTextColor = Color.parseColor(binding.root.getContext().getString(2132017327));
        int itemIndex = 0;
        for (Object textItem : textItems) {
            int i = itemIndex;
            itemIndex = itemIndex + 1;
            // A negative counter means the index wrapped past Integer.MAX_VALUE, in which case
            // throwIndexOverflow is called; bindWellData uses the same guard.
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            } else {
                ATextScreenConfig config = (ATextScreenConfig) textItem;
                BindingBase inflated = BindingInflater.inflate(layoutInflater, 2131558607, null, false);
                SummaryTextsBinding summaryTextsBinding = (SummaryTextsBinding) inflated;
                Double val = StringParsing.toDoubleOrNull(config.getValue());
                // A missing or unparseable value counts as 0.
                double d = val != null ? (double) val.doubleValue() : 0.0d;
                // Normal styling applies when both alarm limits are 0, or when low ≤ value ≤ high.
                // E.g. with limits 10 and 50, a value of "60" gives a danger box, and so does an
                // unparseable value, read as 0.
                if ((config.getAlarmLow() == 0.0d && config.getAlarmHigh() == 0.0d) || (!(d < config.getAlarmLow()) && !(d > config.getAlarmHigh()))) {
                    // ATextScreenConfig value within normal range, set default styles
                    summaryTextsBinding.labelText.setTextColor(Color.parseColor(config.getLabelStyle().getColor()));
                    summaryTextsBinding.labelText.getBackground().setTint(Color.parseColor(config.getLabelStyle().getBackground()));
                    summaryTextsBinding.unitsText.setTextColor(Color.parseColor(config.getUnitsStyle().getColor()));
                    summaryTextsBinding.unitsText.getBackground().setTint(Color.parseColor(config.getUnitsStyle().getBackground()));
                } else {
                    // ATextScreenConfig value is outside alarm range, set danger card color
                    summaryTextsBinding.labelText.setTextColor(dangerTextColor);
                    summaryTextsBinding.labelText.getBackground().setTint(dangerCardColor);
                    summaryTextsBinding.unitsText.setTextColor(dangerTextColor);
                    summaryTextsBinding.unitsText.getBackground().setTint(dangerCardColor);
                }
                // The value text keeps its configured style in both cases; only the label and
                // units take the danger colours.
                summaryTextsBinding.valueText.setTextColor(Color.parseColor(config.getValueStyle().getColor()));
                summaryTextsBinding.valueText.setBackgroundColor(Color.parseColor(config.getValueStyle().getBackground()));
                summaryTextsBinding.labelText.setText(config.getLabel());
                summaryTextsBinding.valueText.setText(config.getValue());
                summaryTextsBinding.unitsText.setText(config.getUnits());
                // The tag records the box's position within its page, on the same view that gets
                // the drag and double-tap listeners.
                Integer tag = i;
                View root = summaryTextsBinding.root;
                root.setTag(tag);
                root.setOnDragListener(holder.dragListener);
                root.setOnLongClickListener(holder.dragListener);
                root.setOnTouchListener(new DoubleTapTouchListener(gestureDetector, holder, pos));
                binding.boxContainer.addView(root);
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                // Every box gets the size computed in onCreateViewHolder, read from the holder's
                // rowIndex and columnIndex.
                layoutParams.width = holder.rowIndex;
                layoutParams.height = holder.columnIndex;
                root.setLayoutParams(layoutParams);
            }
        }
        View horizontalView = binding.boxScroll;
        ScrollSyncListener scrollSyncListener = holder.scrollHandler;
        // Without a scroll view, every registered view is detached and the list is reset.
        // Otherwise this page's scroll view joins the shared listener once, so scrolling any page
        // scrolls the others to the same position.
        if (horizontalView == null) {
            for (View scrollView : (ArrayList<View>) scrollSyncListener.views) {
                scrollView.setOnScrollChangeListener(null);
            }
            scrollSyncListener.views = new ArrayList();
        } else if (!scrollSyncListener.views.contains(horizontalView)) {
            scrollSyncListener.views.add(horizontalView);
            horizontalView.setOnScrollChangeListener(scrollSyncListener);
        }
        TransitionBase.add(horizontalView, new DispatchRunnable(14, horizontalView, holder));
        // The page root is tagged with its adapter position.
        binding.root.setTag(Integer.valueOf(pos));
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        // The box size is computed once from a throwaway inflation and then stays fixed for all
        // later holders.
        if (!this.sizeComputed) {
            // Widen the boxes so that a whole number of them fills the row
            View boxLayout = ((AlertScrollBaseBinding) InflateUtils.inflate(viewGroup, 2131558606, viewGroup, false, "inflate(...)")).boxContainer;
            int width = boxLayout.getMinimumWidth();
            ViewGroup.LayoutParams params = boxLayout.getLayoutParams();
            width += params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).rightMargin : 0;
            params = boxLayout.getLayoutParams();
            int desiredWidth = width + (params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).leftMargin : 0);
            // Example: a 1000 px parent, min width 200 and margins 10 + 10 give 220 px per box and
            // 4 boxes per row. The 120 px remainder adds 30 px to each, so scale = 230 / 200 =
            // 1.15. With one box or none per row, the scale stays 1.
            int elementsPerRow = viewGroup.getWidth() / desiredWidth;
            double scale = 1.0d;
            if (((double) elementsPerRow) > 1.0d) {
                int remainder = viewGroup.getWidth() - desiredWidth * elementsPerRow;
                scale = (double) (boxLayout.getMinimumWidth() + remainder / elementsPerRow) / boxLayout.getMinimumWidth();
            }
            this.rowIndex = (int) (boxLayout.getMinimumWidth() * scale);
            this.columnIndex = (int) (boxLayout.getMinimumHeight() * scale);
            this.sizeComputed = true;
        }
        AlertScrollBaseBinding binding = (AlertScrollBaseBinding) InflateUtils.inflate(viewGroup, 2131558606, viewGroup, false, "inflate(...)");
        View linearLayout = binding.boxContainer;
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // The page's box container is made as wide as one box.
        layoutParams.width = this.rowIndex;
        linearLayout.setLayoutParams(layoutParams);
        HolderCallback callback = this.valueCallback;
        ScrollSyncListener scrollSyncListener = this.scrollSync;
        DragDropListener dragHandler = this.dragHandler;
        int rowidx = this.rowIndex;
        int colidx = this.columnIndex;
        // valueCallback is read when each holder is created, so changing it later reaches only
        // holders created afterwards.
        return new DragViewHolder(binding, rowidx, colidx, scrollSyncListener, dragHandler, callback);
    }

    public final void bindWellData(AWellData fWellData) {
        HashMap wellDataValues = new HashMap();
        // Only the last record is shown; with no records, the configs and views stay as they are.
        AWellRecord wellRecord = (AWellRecord) CollectionUtils.lastOrNull(fWellData.getRecords());
        if (wellRecord == null) {
            return;
        }
        int index = 0;
        // Maps each parameter name to the record value at the same position; a repeated name keeps
        // the value from its last position.
        for (Object paramName : fWellData.getParamNames()) {
            int i = index;
            index = index + 1;
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            } else {
                wellDataValues.put(paramName, CollectionUtils.getOrNull(wellRecord.getValues(), i));
            }
        }
        int ci = 0;
        for (Object configListObj : this.rows) {
            int cj = ci;
            ci = ci + 1;
            if (cj < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            ArrayList cfgList = (ArrayList) configListObj;
            int ei = 0;
            for (Object elementObj : cfgList) {
                int ej = ei;
                ei = ei + 1;
                if (ej < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                ATextScreenConfig aTextScreenConfig = (ATextScreenConfig) elementObj;
                String p = aTextScreenConfig.getParamName();
                String v = (String) wellDataValues.get(aTextScreenConfig.getParamName());
                // Each config's value is replaced by the first element of the formatter's result,
                // built from the raw value, the units, the display precision and the whole well
                // data.
                v = (String) this.wellDataFormatter.formatValue(p, v, aTextScreenConfig.getUnits(), (int) aTextScreenConfig.getDisplayPrecision(), fWellData).getFirst();
                aTextScreenConfig.setValue(v);
            }
        }
        // The scroll sync list is emptied before the rebind, so onBindViewHolder registers the
        // scroll views anew instead of keeping old ones.
        for (View scrollView : (ArrayList<View>) this.scrollSync.views) {
            scrollView.setOnScrollChangeListener(null);
        }
        this.scrollSync.views.clear();
        notifyDataSetChanged();
    }
}
