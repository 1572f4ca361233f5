package session;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.adapter.ItemCallback;
import app.ui.handlers.LoadWellDirections;

import com.belvilin.rigvision.data.AWell;
import com.belvilin.rigvision.data.AWellTrip;
import com.belvilin.rigvision.data.TripTypeCode;
import com.belvilin.rigvision.ui.AWellTripsFragment;
import app.adapter.TripDisplayType;
import app.ui.handlers.WellTripsToDetailsAction;

/**
 * The trips list's row callback (kind 18, below) and the wells list's row callback (kind 19 of the screen's callbacks): a tapped well opens its well
 * info screen (LoadWellDirections) with the well's navigation title as the label.
 */
public final class SessionProvider implements ItemCallback {
    public final Fragment fragment;
    public final int kind;

    public SessionProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        if (kind == 18) {
            // The trips list's row callback: a tapped trip opens its details by its type, with the
            // well's label and the row's title as the subtitle.
            AWellTrip trip = (AWellTrip) item;
            TripDisplayType type = null;
            for (TripDisplayType candidate : TripDisplayType.values()) {
                if (candidate.code == trip.getTripTypeCode()) {
                    type = candidate;
                }
            }
            String subTitle = trip.getTripNumber() + " - " + type + " mode - " + (trip.isTripInHole() ? "In" : "Out of") + " Hole";
            NavHostFragment.findNavController(fragment).navigate(new WellTripsToDetailsAction(((AWellTripsFragment) fragment).getArgs().label,
                    subTitle, ((AWellTripsFragment) fragment).getArgs().wellId, TripTypeCode.valueOf(String.valueOf(type)), trip.getTripID()));
            return;
        }
        AWell well = (AWell) item;
        NavHostFragment.findNavController(fragment).navigate(new LoadWellDirections(well.getNavigationTitle(), well.getId(), ""));
    }
}
