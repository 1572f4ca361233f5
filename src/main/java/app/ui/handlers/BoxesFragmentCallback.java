/*
 * One callback class serves four roles for ABoxesFragment, chosen by kind. Kind 0 pushes well data
 * into the adapter, 1 formats the last-received time, 2 applies the well status, and any other
 * kind handles menu clicks. Kinds 1 and 2 share lastDataReceivedText, so an inactive status shows
 * whatever kind 1 last stored.
 */
package app.ui.handlers;

import android.view.MenuItem;

import app.adapter.WellDataAdapter;
import app.util.DateUtil;
import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.data.AWellDetails;
import com.belvilin.rigvision.ui.ABoxesFragment;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

public final class BoxesFragmentCallback
extends O3.j_2
implements N3.l_2 {
    public final int kind;
    public final ABoxesFragment fragment;
    
    @Override
    public final Object f(Object object) {
        switch (this.kind) {
            case 0: {
                AWellData data = (AWellData)object;
                WellDataAdapter adapter = this.fragment.getAdapter();
                // No record yet (none since the well was selected): the cells stay empty
                if (data == null) return A3.q_2.a;
                adapter.bindWellData(data);
                return A3.q_2.a;
            }
            case 1: {
                AWellDetails aWellDetails = (AWellDetails)object;
                AWellDataCacheViewModel aWellDataCacheViewModel = this.fragment.getCacheViewModel();
                String string2 = aWellDetails.getLastRealTimeDataReceived();
                // Picks a 12-hour pattern with an AM/PM field or a 24-hour one, based on
                // use12HourClock. For example, 14:05:09 shows as 02:05:09 in 12-hour mode. A null
                // timestamp clears the text to null.
                aWellDataCacheViewModel.lastDataReceivedText = string2 != null ? DateUtil.formatDate(string2, aWellDataCacheViewModel.use12HourClock ? "MM/dd/yyyy hh:mm:ss [a]" : "MM/dd/yyyy HH:mm:ss") : null;
                return A3.q_2.a;
            }
            case 2: {
                String string3 = (String)object;
                AWellDataCacheViewModel aWellDataCacheViewModel = this.fragment.getCacheViewModel();
                // Only the exact string active counts. Null, other values and other letter cases
                // are all treated as inactive.
                boolean bl = "active".equals(string3);
                aWellDataCacheViewModel.wellActive.k(bl);
                if (bl) {
                    AWellDataCacheViewModel.onWellActive(aWellDataCacheViewModel);
                } else {
                    // When the well is inactive, the last-update text falls back to the stored
                    // last-received text, which stays null until kind 1 has run.
                    aWellDataCacheViewModel.lastUpdateText.k(aWellDataCacheViewModel.lastDataReceivedText);
                }
                return A3.q_2.a;
            }
            default: {
                MenuItem item = (MenuItem)object;
                O3.i_2.g(item, "item");
                Boolean bl;
                if (2131361959 == item.getItemId()) {
                    // A new sheet is shown on each matching click. Returning TRUE only for that
                    // item tells the caller the click was handled.
                    new BoxesEditSheet().show(this.fragment.getParentFragmentManager(), "ABoxesEditFragment");
                    bl = Boolean.TRUE;
                } else {
                    bl = Boolean.FALSE;
                }
                return bl;
            }
        }
    }
    
    public BoxesFragmentCallback(ABoxesFragment fragment, int n) {
        super(1);
        this.kind = n;
        this.fragment = fragment;
    }
}
