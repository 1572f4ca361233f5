/*
 * Binds a well-information screen to AWellInfoViewModel. o() turns changes on four observed fields
 * into dirty bits, and k() sets bit 128 to request a full pass. c() takes and clears the bits,
 * then sets progress and saving visibility and rebuilds the expandable list's groups from the well
 * details, session and user list. Click callbacks are wrapped in forwarder objects that are
 * created once and retargeted on later passes. The indices 0 to 3 passed to w() in c() are the
 * same localFieldId values o() maps to bits 1, 2, 4 and 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.K_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ItemCallback;
import app.adapter.WellDetailsAdapter;
import app.alerts.state.LoginPreferences;
import app.ui.BindingAdapters;
import app.util.ConcatUtils;

import com.belvilin.rigvision.data.AWellDetails;
import com.belvilin.rigvision.data.AWellDetailsGroup;
import com.belvilin.rigvision.data.AWellDetailsItem;
import com.belvilin.rigvision.data.AWellUser;
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class WellInfoBinding extends WellInfoBindingBase {
   /**
    * Maps two view ids to indices 4 and 5. It is filled once when the class loads and shared by
    * all instances.
    */
   public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

   /**
    * Bits 1, 2, 4 and 8 are set by o() for fields 0 to 3, and bit 128 is set by k(). The masks in
    * c() also test bits 16, 32 and 64.
    */
   public long dirtyFlags;

   /**
    * Created on first need in c() and reused afterwards. Its target is replaced on each pass that
    * runs the adapter section with a non-null email callback.
    */
   public AlertCompanyForwarder emailClickListener;

   /**
    * Created on first need in c() and reused afterwards. Its target is replaced on each pass that
    * runs the adapter section with a non-null phone callback.
    */
   public AlertWellForwarder phoneClickListener;

   public WellInfoBinding(Object bindingComponent, View root, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, ExpandableListView expandableListView, View view, TextView textView) {
      super(bindingComponent, root, progressBar, swipeRefresh, expandableListView, view, textView);
   }

   @Override
   public final void k() {
      synchronized (this) {
         // 128 is part of every mask c() tests (245, 255, 194 and 200), so a k() request refreshes
         // every view. It is also the only bit that triggers the swipe refresh binding.
         this.dirtyFlags = 128L;
      }

      this.q();
   }

   @Override
   public final void c() {
      long dirty;
      synchronized (this) {
         // Flags are read and cleared under the lock. A change arriving during the rest of the
         // pass therefore sets fresh bits for the next pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ItemCallback phoneOnClick = this.wellsInfoPhoneOnClick;
      ItemCallback emailOnClick = this.wellsInfoEmailOnClick;
      AWellInfoViewModel viewModel = this.viewModel;
      // Bits that feed the list adapter: users, session, well details and click callbacks
      long adapterDirty = dirty & 245L;
      AlertWellForwarder phoneForwarder;
      AlertCompanyForwarder emailForwarder;
      // 245 is 128+64+32+16+4+1. When none of these bits are set, both forwarders stay null. That
      // is harmless because the adapter section below uses the same mask.
      if (adapterDirty != 0L) {
         if (phoneOnClick != null) {
            phoneForwarder = this.phoneClickListener;
            if (phoneForwarder == null) {
               phoneForwarder = new AlertWellForwarder(3);
               this.phoneClickListener = phoneForwarder;
            }

            // Retargeting the kept forwarder, rather than making a new one, lets an adapter that
            // already holds it see the new callback.
            phoneForwarder.target = phoneOnClick;
         } else {
            phoneForwarder = null;
         }

         if (emailOnClick != null) {
            emailForwarder = this.emailClickListener;
            if (emailForwarder == null) {
               emailForwarder = new AlertCompanyForwarder(3);
               this.emailClickListener = emailForwarder;
            }

            emailForwarder.target = emailOnClick;
         } else {
            emailForwarder = null;
         }
      } else {
         emailForwarder = null;
         phoneForwarder = null;
      }

      LoginPreferences userSession;
      int progressVisibility;
      ArrayList users;
      AWellDetails well;
      int savingVisibility;
      // 255 covers every low bit, so any observed change or k() enters this block. Each inner
      // section then checks its own narrower mask.
      if ((255L & dirty) != 0L) {
         if (adapterDirty != 0L) {
            K_2 usersData;
            K_2 wellData;
            if (viewModel != null) {
               usersData = viewModel.itemsView;
               userSession = viewModel.currentSession;
               wellData = viewModel.detailsView;
            } else {
               usersData = null;
               userSession = null;
               wellData = null;
            }

            // Indices 0 and 2 are the localFieldId values o() maps to bits 1 and 4, and both bits
            // are inside the 245 adapter mask.
            this.w(0, usersData);
            this.w(2, wellData);
            if (usersData != null) {
               users = (ArrayList)usersData.d();
            } else {
               users = null;
            }

            if (wellData != null) {
               well = (AWellDetails)wellData.d();
            } else {
               well = null;
            }
         } else {
            users = null;
            userSession = null;
            well = null;
         }

         // 194 is 128+64+2: a full pass, bit 64, or a loading change (bit 2 from field 1).
         long loadingDirty = dirty & 194L;
         if (loadingDirty != 0L) {
            K_2 loadingData;
            if (viewModel != null) {
               loadingData = viewModel.loadingView;
            } else {
               loadingData = null;
            }

            this.w(1, loadingData);
            boolean loading = W.j_2.s(loadingData != null ? (Boolean)loadingData.d() : null);
            if (loadingDirty != 0L) {
               if (loading) {
                  dirty |= 2048L;
               } else {
                  dirty |= 1024L;
               }
            }

            // While loading, the progress bar is VISIBLE (0); otherwise it is GONE (8). The
            // fallback 0 from the else branch is never applied, because setVisibility below checks
            // the same 194 mask.
            if (!loading) {
               progressVisibility = 8;
            } else {
               progressVisibility = 0;
            }
         } else {
            progressVisibility = 0;
         }

         // 200 is 128+64+8: a full pass, bit 64, or a change on field 3, the refreshing data.
         long savingDirty = dirty & 200L;
         if (savingDirty != 0L) {
            K_2 savingData = null;
            if (viewModel != null) {
               savingData = viewModel.refreshingView;
            }

            this.w(3, savingData);
            Object savingValue;
            if (savingData != null) {
               savingValue = savingData.d();
            } else {
               savingValue = null;
            }

            boolean saving = W.j_2.s((Boolean)savingValue);
            if (savingDirty != 0L) {
               if (saving) {
                  dirty |= 512L;
               } else {
                  dirty |= 256L;
               }
            }

            // Unlike the progress bar, savingView is VISIBLE (0) while the refreshing value is
            // true and GONE (8) otherwise.
            if (saving) {
               savingVisibility = 0;
            } else {
               savingVisibility = 8;
            }
         } else {
            savingVisibility = 0;
         }
      } else {
         savingVisibility = 0;
         users = null;
         progressVisibility = 0;
         userSession = null;
         well = null;
      }

      if ((dirty & 194L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }

      // Only the full-pass bit reaches this, so the swipe refresh binding runs after k() but not
      // after data changes.
      if ((dirty & 128L) != 0L) {
         SwipeRefreshLayout swipeRefreshLayout = this.swipeRefresh;
         BindingAdapters.bindSwipeRefresh(swipeRefreshLayout, W.j_2.g(swipeRefreshLayout));
      }

      if ((dirty & 245L) != 0L) {
         ExpandableListView listView = this.expandableListView;
         ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
         // The adapter is created only once, with the forwarders from that pass. Later passes
         // reuse it and only refill its groups.
         if (listAdapter == null) {
            listView.setAdapter((ExpandableListAdapter)(new WellDetailsAdapter(emailForwarder, phoneForwarder)));
         }

         listAdapter = listView.getExpandableListAdapter();
         // The instanceof check skips the refill if an adapter of another type is already set on
         // the list.
         if (listAdapter instanceof WellDetailsAdapter) {
            WellDetailsAdapter adapter = (WellDetailsAdapter)listAdapter;
            ArrayList groups = adapter.groups;
            // Groups are cleared and rebuilt in full on each pass, in this order: well identity,
            // rig location, the admin-only details, status, then users. The list therefore has
            // five groups for an admin session and four otherwise, and the status and user groups
            // shift position by one.
            groups.clear();
            ArrayList items = new ArrayList();
            items.add(new AWellDetailsItem(2132017864, well.getWellNameAndNumber(), 0, 2132017437));
            items.add(new AWellDetailsItem(2132017847, well.getCompanyName(), 0, 2132017437));
            items.add(new AWellDetailsItem(2132017862, well.getSpudDate(), 2, 2132017436));
            groups.add(new AWellDetailsGroup(2132017842, items));
            items = new ArrayList();
            items.add(new AWellDetailsItem(2132017859, well.getRigName(), 0, 2132017437));
            items.add(new AWellDetailsItem(2132017855, well.getRigLocation(), 0, 2132017437));
            items.add(new AWellDetailsItem(2132017854, ConcatUtils.concat(well.getLatitude(), ", ", well.getLongitude()), 0, 2132017437));
            items.add(new AWellDetailsItem(2132017851, well.getField(), 0, 2132017437));
            groups.add(new AWellDetailsGroup(2132017843, items));
            AWellDetailsGroup group;
            if (userSession.loginSession.isAdmin()) {
               items = new ArrayList();
               items.add(new AWellDetailsItem(2132017850, String.valueOf(well.getVersion()), 0, 2132017437));
               items.add(new AWellDetailsItem(2132017849, ConcatUtils.concat(well.getServerName(), "\\", well.getDbName()), 0, 2132017437));
               StringBuilder parentId = new StringBuilder();
               // A parent id of 0 is shown as an empty string rather than "0". Any other value is
               // appended as its number, for example 42 gives "42".
               if (well.getParentMasterWellID() == 0) {
                  parentId.append("");
               } else {
                  parentId.append(well.getParentMasterWellID());
               }

               items.add(new AWellDetailsItem(2132017857, parentId.toString(), 0, 2132017437));
               items.add(new AWellDetailsItem(2132017846, well.getAlternateMasterWellID(), 0, 2132017437));
               items.add(new AWellDetailsItem(2132017858, well.getPublicIP(), 0, 2132017437));
               items.add(new AWellDetailsItem(2132017856, well.getModemIP(), 0, 2132017437));
               items.add(new AWellDetailsItem(2132017861, well.getServiceVersion(), 0, 2132017437));
               items.add(new AWellDetailsItem(2132017848, well.getDataSenderVersion(), 0, 2132017437));
               group = new AWellDetailsGroup(2132017845, items);
               groups.add(group);
            }

            // The std-time preference is stored on the adapter. It also picks which of two
            // resource ids the last real-time data item gets.
            adapter.expanded = userSession.prefs.getStdTime();
            ArrayList statusItems = new ArrayList();
            statusItems.add(new AWellDetailsItem(2132017852, String.valueOf(well.getLastDrilledDepth()), 0, 2132017437));
            statusItems.add(new AWellDetailsItem(2132017853, well.getLastRealTimeDataReceived(), 2, adapter.expanded ? 2132017438 : 2132017437));
            statusItems.add(new AWellDetailsItem(2132017860, well.getRigStatus(), 0, 2132017437));
            statusItems.add(new AWellDetailsItem(2132017865, well.getWellStatus(), 0, 2132017437));
            statusItems.add(new AWellDetailsItem(2132017863, well.isWebEnabled(), 1, 2132017437));
            groups.add(new AWellDetailsGroup(2132017865, statusItems));
            statusItems = new ArrayList();
            // Each user becomes one item of type 3 in the final group. An empty list still adds an
            // empty final group.
            Iterator userIterator = ((ArrayList)users).iterator();

            while(userIterator.hasNext()) {
               statusItems.add(new AWellDetailsItem(2132017415, (AWellUser)userIterator.next(), 3, 2132017437));
            }

            group = new AWellDetailsGroup(2132017841, statusItems);
            adapter.groups.add(group);
            // Called once, after all groups are added, so listeners see only the finished list.
            adapter.notifyDataSetInvalidated();
         }
      }

      if ((dirty & 200L) != 0L) {
         this.savingView.setVisibility(savingVisibility);
      }

   }

   @Override
   public final boolean j() {
      synchronized (this) {
         long flags = this.dirtyFlags;
         return flags != 0L;
      }
   }

   @Override
   public final boolean o(final Object object, final int localFieldId, final int fieldId) {
      // Each observed field maps to one dirty bit, and only when fieldId is 0: field 0 to 1, 1 to
      // 2, 2 to 4 and 3 to 8. Any other field or id returns false and marks nothing.
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }

               LiveData liveData = (LiveData)object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 8L;
                     changed = true;
                  }
               }

               return changed;
            }

            LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }

            return changed;
         }

         LiveData liveData = (LiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      LiveData liveData = (LiveData)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   static {
      sViewIdToIndex.put(2131362204, 4);
      sViewIdToIndex.put(2131362932, 5);
   }
}
