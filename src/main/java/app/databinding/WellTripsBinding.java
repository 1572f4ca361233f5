/*
 * Binds the well trips screen to AWellTripsViewModel. c() takes and clears the dirty bits, then
 * hands the trips to the list's TripAdapter, shows the progress bar while loading, and shows the
 * status text only when loading has finished with an empty or null list. Bits 1 and 2 come from
 * o() when the trip list or the loading flag changes, bit 4 from setSession(), bit 8 from
 * setViewModel() and bit 16 from k(), the only bit that sets up the swipe refresh layout. Row taps
 * reach the session callback through one AlertWellForwarder kept in clickHandler, which is
 * retargeted on each list pass that has a callback.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import O3.i_2;
import W.j_2;
import app.adapter.ItemCallback;
import app.adapter.TripAdapter;
import app.alerts.state.LoginPreferences;
import app.bindings.BindingAdapters;
import com.belvilin.rigvision.viewmodels.AWellTripsViewModel;
import u0.D_2;

import java.util.ArrayList;

public final class WellTripsBinding extends j_2 {
    public long dirtyFlags;
    /**
     * Created on the first pass that has list bits and a non-null callback, then reused with only
     * its target replaced.
     */
    public AlertWellForwarder clickHandler;
    public final RecyclerView tripsList;

    public AWellTripsViewModel viewModel;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;
    public ItemCallback session;
    public final TextView statusText;
    /** statusText, tripsList and refreshLayout, under the names the binding mapper sets up. */
    public final TextView messageText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public WellTripsBinding(View view, ProgressBar progressBar, TextView statusText, RecyclerView tripsList, SwipeRefreshLayout refreshLayout, Object obj) {
        super(2, view, obj);
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.tripsList = tripsList;
        this.refreshLayout = refreshLayout;
        this.messageText = statusText;
        this.recyclerView = tripsList;
        this.swipeRefreshLayout = refreshLayout;
    }

    /** Sets the view model and rebinds the list and the status (bit 8). */
    public final void setViewModel(AWellTripsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        requestRebind();
    }

    /** Sets the row tap callback and rebinds the list (bit 4). */
    public final void setSession(ItemCallback session) {
        this.session = session;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    public final void c() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemCallback itemCallback = this.session;
        AWellTripsViewModel viewModel = this.viewModel;
        // Mask 29 (bits 1, 4, 8, 16) holds everything the list needs: the trips, the callback, the
        // view model and a full rebind.
        long listDirty = dirty & 29;
        AlertWellForwarder clickHandler;
        // With a null callback, this pass binds the list with a null click handler.
        if (listDirty == 0 || itemCallback == null) {
            clickHandler = null;
        } else {
            clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new AlertWellForwarder(4);
                this.clickHandler = clickHandler;
            }
            clickHandler.target = itemCallback;
        }
        boolean isEmpty = true;
        int statusVisibility = 0;
        androidx.lifecycle.K_2 tripsData;
        LoginPreferences currentSession;
        boolean notLoading;
        int progressVisibility;
        ArrayList trips;
        if ((31 & dirty) != 0) {
            if (listDirty != 0) {
                if (viewModel != null) {
                    tripsData = viewModel.tripListItems;
                    currentSession = viewModel.currentSession;
                } else {
                    tripsData = null;
                    currentSession = null;
                }
                w(0, tripsData);
                trips = tripsData != null ? (ArrayList) tripsData.d() : null;
            } else {
                tripsData = null;
                currentSession = null;
                trips = null;
            }
            // Mask 27 (bits 1, 2, 8, 16) drives the status text and mask 26 (2, 8, 16) the
            // progress bar; 27 includes bit 1 because emptiness depends on the trips.
            if ((dirty & 27) != 0) {
                androidx.lifecycle.K_2 loadingData = viewModel != null ? viewModel.isLoading : null;
                w(1, loadingData);
                boolean loading = j_2.s(loadingData != null ? (Boolean) loadingData.d() : null);
                if ((dirty & 26) != 0) {
                    dirty |= loading ? 1024L : 512L;
                }
                notLoading = !loading;
                if ((dirty & 27) != 0) {
                    // 256 on the local copy means not loading, and it gates the emptiness check
                    // below.
                    dirty |= notLoading ? 256L : 128L;
                }
                // Loading shows the bar (0); not loading hides it (8).
                progressVisibility = (dirty & 26) != 0 && !loading ? 8 : 0;
            } else {
                progressVisibility = 0;
                notLoading = false;
            }
        } else {
            progressVisibility = 0;
            notLoading = false;
            tripsData = null;
            currentSession = null;
            trips = null;
        }
        // The list is only checked for emptiness while nothing is loading.
        if ((256 & dirty) != 0) {
            // Trips are reread because, when only the loading flag changed (dirty 2), the list
            // branch above was skipped and trips is still null.
            if (viewModel != null) {
                tripsData = viewModel.tripListItems;
            }
            w(0, tripsData);
            if (tripsData != null) {
                trips = (ArrayList) tripsData.d();
            }
            // A null list counts as size 0, so it shows the status text just like an empty one.
            if ((trips != null ? trips.size() : 0) != 0) {
                isEmpty = false;
            }
        } else {
            isEmpty = false;
        }
        long statusDirty = dirty & 27;
        if (statusDirty != 0) {
            if (!notLoading) {
                isEmpty = false;
            }
            if (statusDirty != 0) {
                dirty |= isEmpty ? 64L : 32L;
            }
            // Example: setViewModel with loading done and an empty list gives dirty 8; 256 is set
            // and size 0 leaves isEmpty true, so the text shows (0) and the bar hides (8). While
            // loading, isEmpty is forced false and the text is gone.
            statusVisibility = isEmpty ? 0 : 8;
        }
        if ((26 & dirty) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirty & 16) != 0) {
            SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
            BindingAdapters.bindSwipeRefresh(swipeRefreshLayout, j_2.g(swipeRefreshLayout));
        }
        if ((dirty & 29) != 0) {
            RecyclerView recyclerView = this.tripsList;
            i_2.g(recyclerView, "recyclerView");
            i_2.g(trips, "wellTripsListItems");
            i_2.g(clickHandler, "wellTripsOnClick");
            i_2.g(currentSession, "wellTripsCurrentSession");
            // The adapter is built only when the list has none, so its click handler and session
            // are those of the first pass that gets here; later passes only replace its trips.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new TripAdapter(clickHandler, currentSession));
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // An adapter of another type is left untouched.
            if (adapter instanceof TripAdapter) {
                TripAdapter tripAdapter = (TripAdapter) adapter;
                tripAdapter.trips = trips;
                tripAdapter.e();
            }
        }
        if ((dirty & 27) != 0) {
            this.statusText.setVisibility(statusVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        q();
    }

    @Override
    public final boolean o(Object object, int localFieldId, int fieldId) {
        // Slot 0 (trip list) sets bit 1 and slot 1 (loading flag) sets bit 2, each only for
        // fieldId 0.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
}
