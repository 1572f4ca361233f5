package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * The binding of recyclerview_trip_detail_cell under the binder mapper's name: the trip detail
 * cell binding (TripDetailCellBinding).
 */
public class RecyclerviewTripDetailCellBinding extends TripDetailCellBinding {
    public RecyclerviewTripDetailCellBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }
}
