/*
 * Supplies one label view per trace in items to a list-style parent. getView reuses the passed-in
 * view when it is already a label view, otherwise builds a new label tied to the track view's
 * owning chart with its own gesture handling, and in both cases assigns the trace for that
 * position. A null items list is treated as empty, giving a count of zero.
 */
package app.ralmetix;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvilin.rigvision.data.ARalmeTixConfigTrace;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixLabelView;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

import app.listeners.GestureTouchListener;
import app.util.MathInterpolation;

import java.util.List;

public final class TraceLabelAdapter extends BaseAdapter {
    /**
     * Assigned from outside this class; null means no traces.
     */
    public List items;
    public final RalmeTixTrackView owner;

    public TraceLabelAdapter(RalmeTixTrackView ralmeTixTrackView) {
        this.owner = ralmeTixTrackView;
    }

    public final ARalmeTixLabelView createLabelView(Context context) {
        ARalmeTixLabelView traceLabel = new ARalmeTixLabelView(context, null, 0, 2132083052);
        RalmeTixTrackView ralmeTixTrackView = this.owner;
        ARalmeTixView aRalmeTixView = ralmeTixTrackView.fOwner;
        if (aRalmeTixView != null) {
            traceLabel.setOwner(aRalmeTixView);
            // Each label gets its own GestureDetector around a LabelGestureListener that is given
            // both the track view and this particular label.
            traceLabel.setOnTouchListener(new GestureTouchListener(new GestureDetector(context, new LabelGestureListener(ralmeTixTrackView, traceLabel)), 2));
            return traceLabel;
        }
        O3.i_2.n("fOwner");
        throw null;
    }

    @Override
    public final ARalmeTixConfigTrace getItem(int i) {
        ARalmeTixConfigTrace aRalmeTixConfigTrace;
        List list = this.items;
        // A null items list or a null entry at i throws IllegalStateException with the position in
        // the message; an i outside the list fails earlier in List.get with
        // IndexOutOfBoundsException.
        if (list != null && (aRalmeTixConfigTrace = (ARalmeTixConfigTrace) list.get(i)) != null) {
            return aRalmeTixConfigTrace;
        }
        throw new IllegalStateException(MathInterpolation.buildMessage(i, "Could not get trace at position "));
    }

    @Override
    public final int getCount() {
        List list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so a trace's id changes whenever items is reordered.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ARalmeTixLabelView labelView;
        O3.i_2.g(viewGroup, "parent");
        // a recycled label view is handed back with the trace at position i
        if (view instanceof ARalmeTixLabelView) {
            labelView = (ARalmeTixLabelView) view;
            labelView.trace = getItem(i);
            return labelView;
        }
        Context context = viewGroup.getContext();
        // A view of any other type, or none, gets a new label built from the parent's context.
        O3.i_2.f(context, "getContext(...)");
        labelView = createLabelView(context);
        labelView.trace = getItem(i);
        return labelView;
    }
}
