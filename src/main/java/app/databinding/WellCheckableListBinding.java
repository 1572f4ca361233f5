/*
 * Binds the cache configuration view model to a checkable list of cached wells, three buttons, a
 * select-all checkbox, a progress bar and two empty-state views. o() turns four observed values
 * into dirty bits 0x1 to 0x8, and k() requests a full pass with bit 0x40. c() takes and clears the
 * flags under the lock, re-reads only the values whose bits are set, and updates the matching
 * views. Three click listeners carry ids 1 to 3, the cases handleClick switches on; these toggle
 * the cache setting, or check or uncheck every item, directly on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.K_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CachedWellAdapter;
import app.adapter.ItemClickListener;
import app.alerts.state.LoginPreferences;
import app.callback.ClickHandler;
import app.util.BindingAdapters;
import app.util.ComparableUtil;

import com.google.android.material.datepicker.C_2;
import com.belvilin.rigvision.data.ACachedWellCheckableItem;
import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel;

import u0.D_2;
import W.j_2;

import java.util.ArrayList;

public final class WellCheckableListBinding extends ComponentBinding implements ClickHandler {
    /**
     * Maps seven keys to slot numbers 10 to 16 and is passed to j_2.m in the constructor; the
     * constructor then reads slots 11 and 16 of the result.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(2131362047, 10);
        sViewIds.put(2131362789, 11);
        sViewIds.put(2131362790, 12);
        sViewIds.put(2131362757, 13);
        sViewIds.put(2131362043, 14);
        sViewIds.put(2131362784, 15);
        sViewIds.put(2131362783, 16);
    }
    /**
     * The three listeners are built with ids 1, 2 and 3, the same numbers handleClick switches on.
     * They are final and assigned once, in the constructor.
     */
    public final C_2 toggleClickListener;
    public final C_2 selectAllClickListener;
    /**
     * c() creates this callback lazily and then reuses it; when the items adapter changes, only
     * its listener field is replaced.
     */
    public CheckedItemCallback adapterItemListener;
    public final C_2 clearClickListener;
    /**
     * Bits 0x1 to 0x8 mark the four observed values and 0x40 marks a full pass from k(); c() also
     * tests 0x10 and 0x20 in its masks. Bits above 0x40 are set only on c()'s local copy.
     */
    public long dirtyFlags;

    public WellCheckableListBinding(View view) {
        // The private constructor reads the array from j_2.m by index, so each slot it uses must
        // hold the widget type it is cast to, or a ClassCastException is thrown.
        this(view, j_2.m(view, 17, null, WellCheckableListBinding.sViewIds));
    }

    // The views of the layout are mapped once and handed to the base binding.
    private WellCheckableListBinding(View view, Object[] bindings) {
        // The casts pick widgets by slot in base-constructor order rather than index order: slot 5
        // comes first, then 3, then 4. If a widget moves to another slot, its cast here must move
        // with it.
        super(null, view, (Button) bindings[5], (Button) bindings[3], (Button) bindings[4], (TextView) bindings[9], (CheckBox) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (ProgressBar) bindings[8], (RecyclerView) bindings[6], (TextView) bindings[16], (TextView) bindings[11]);
        // All bits are set while the widgets are prepared; k() at the end overwrites this value
        // with 0x40.
        this.dirtyFlags = -1L;
        // Tags are cleared on every bound widget and on slot 0, which is used only here, before
        // u(view) is called.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.emptyText.setTag(null);
        this.selectAllCheckBox.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList.setTag(null);
        u(view);
        // The listeners are assigned before k(), so their final fields are already set whatever
        // k() triggers.
        this.toggleClickListener = new C_2(this, 1, 1);
        this.selectAllClickListener = new C_2(this, 2, 1);
        this.clearClickListener = new C_2(this, 3, 1);
        // Sets the flags to 0x40, which lies in every mask c() tests on the incoming flags, so the
        // next pass enters every branch, including the one that installs the click listeners.
        k();
    }

    /**
     * Handles the three click ids. Each case does nothing without a view model, and any id other
     * than 1 to 3 is ignored.
     */
    @Override
    public final void handleClick(int i) {
        switch (i) {
            case 1: {
                ACacheConfigurationViewModel mViewModel = this.viewModel;
                if (mViewModel == null) {
                    return;
                }
                K_2 liveData = mViewModel.cacheDisabledLive;
                // If the Boolean obtained via d() is null, the toggle is skipped entirely: neither
                // liveData nor the session changes.
                Boolean d = (Boolean) liveData.d();
                if (d != null) {
                    boolean booleanValue = d.booleanValue();
                    // liveData.k receives the negation, while setCacheWellData receives the value
                    // read before it. For example, d true gives k(false) and
                    // setCacheWellData(true), followed by saveToPrefs.
                    liveData.k(!booleanValue);
                    LoginPreferences loginPreferences = mViewModel.currentSession;
                    loginPreferences.loginSession.setCacheWellData(booleanValue);
                    loginPreferences.saveToPrefs();
                    return;
                }
                return;
            }
            case 2: {
                ACacheConfigurationViewModel mViewModel2 = this.viewModel;
                if (mViewModel2 == null) {
                    return;
                }
                K_2 liveData3 = mViewModel2.cachedItemsLive;
                ArrayList<ACachedWellCheckableItem> d2 = (ArrayList<ACachedWellCheckableItem>) liveData3.d();
                // A null list checks nothing, but updateSizeSummary and the refresh below still
                // run.
                if (d2 != null) {
                    for (ACachedWellCheckableItem checkableItem : d2) {
                        checkableItem.setChecked(true);
                    }
                }
                // Calls updateSizeSummary before the refresh, whereas case 3 sets sizeTextLive and
                // hasSelectionLive by hand.
                mViewModel2.updateSizeSummary();
                ComparableUtil.refresh(liveData3);
                return;
            }
            case 3: {
                ACacheConfigurationViewModel mViewModel3 = this.viewModel;
                if (mViewModel3 == null) {
                    return;
                }
                K_2 liveData4 = mViewModel3.cachedItemsLive;
                ArrayList<ACachedWellCheckableItem> d = (ArrayList<ACachedWellCheckableItem>) liveData4.d();
                if (d != null) {
                    for (ACachedWellCheckableItem checkableItem : d) {
                        checkableItem.setChecked(false);
                    }
                }
                // With every item unchecked, the size text is set to "0.00" and the selection flag
                // to FALSE directly, without calling updateSizeSummary.
                mViewModel3.sizeTextLive.k("0.00");
                mViewModel3.hasSelectionLive.k(Boolean.FALSE);
                ComparableUtil.refresh(liveData4);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Rebinds only what changed: each view update is guarded by a mask of the bits that feed it.
     * For example, 0x62 is bit 0x2 (index 1, hasSelectionExposed) plus 0x20 and 0x40, so
     * firstButton is re-enabled when that value, bit 0x20 or a full pass is marked.
     */
    @Override
    public final void c() {
        long j;
        synchronized (this) {
            // Copying and clearing the flags under the lock means bits that o() sets during this
            // pass survive for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemClickListener itemClickListener = this.itemsAdapter;
        ACacheConfigurationViewModel mViewModel = this.viewModel;
        CheckedItemCallback checkedItemCallback;
        // The mask 0x78 covers bit 0x8 (cachedItemsExposed) plus 0x10, 0x20 and 0x40. Without an
        // items adapter, the callback stays null.
        if ((j & 0x78L) != 0L && itemClickListener != null) {
            checkedItemCallback = this.adapterItemListener;
            // The callback object is created once and kept, so the instance handed to
            // CachedWellAdapter when the adapter is first created is the same one whose listener
            // is replaced below.
            if (checkedItemCallback == null) {
                checkedItemCallback = new CheckedItemCallback(0);
                this.adapterItemListener = checkedItemCallback;
            }
            checkedItemCallback.listener = itemClickListener;
        } else {
            checkedItemCallback = null;
        }
        boolean z;
        int i;
        boolean hasSelection;
        boolean areAllSelected;
        K_2 cachedItemsLiveData;
        ArrayList<ACachedWellCheckableItem> arrayList;
        // The mask 0x7F covers any of the seven low bits; when none is set, every value below
        // keeps its default of false, 0 or null.
        if ((j & 0x7FL) != 0L) {
            if ((j & 0x69L) != 0L) {
                // Without a view model, the Boolean given to j_2.s is null.
                K_2 visibilityLiveData = mViewModel != null ? mViewModel.cacheEnabledExposed : null;
                w(0, visibilityLiveData);
                boolean cacheEnabled = j_2.s(visibilityLiveData != null ? (Boolean) visibilityLiveData.d() : null);
                if ((j & 0x61L) != 0L) {
                    if (cacheEnabled) {
                        j |= 4096L;
                    } else {
                        j |= 2048L;
                    }
                }
                // i is applied only under mask 0x61. For example, cacheEnabled false under bit 0x1
                // gives 8, so the progress bar becomes GONE, while true gives 0 (VISIBLE).
                i = (j & 0x61L) != 0L && !cacheEnabled ? 8 : 0;
                z = !cacheEnabled;
                if ((j & 0x69L) != 0L) {
                    if (z) {
                        // 0x400 and 0x4000 are set only when cacheEnabled is false, and the block
                        // below reads the item count only when one of them is set.
                        j |= 0x4400L;
                    } else {
                        j |= 0x2200L;
                    }
                }
            } else {
                z = false;
                i = 0;
            }
            if ((j & 0x62L) != 0L) {
                K_2 visibilityLiveData = mViewModel != null ? mViewModel.hasSelectionExposed : null;
                // Index 1 is the case in o() that sets bit 0x2; indexes 0, 2 and 3 pair with bits
                // 0x1, 0x4 and 0x8 in the same way.
                w(1, visibilityLiveData);
                hasSelection = j_2.s(visibilityLiveData != null ? (Boolean) visibilityLiveData.d() : null);
            } else {
                hasSelection = false;
            }
            if ((j & 0x64L) != 0L) {
                K_2 areAllSelectedLiveData = mViewModel != null ? mViewModel.cacheDisabledExposed : null;
                w(2, areAllSelectedLiveData);
                // areAllSelected is read from cacheDisabledExposed and decides the select-all
                // checkbox below.
                areAllSelected = j_2.s(areAllSelectedLiveData != null ? (Boolean) areAllSelectedLiveData.d() : null);
            } else {
                areAllSelected = false;
            }
            if ((j & 0x78L) != 0L) {
                cachedItemsLiveData = mViewModel != null ? mViewModel.cachedItemsExposed : null;
                w(3, cachedItemsLiveData);
                if (cachedItemsLiveData != null) {
                    arrayList = (ArrayList<ACachedWellCheckableItem>) cachedItemsLiveData.d();
                } else {
                    arrayList = null;
                }
            } else {
                arrayList = null;
                cachedItemsLiveData = null;
            }
        } else {
            z = false;
            cachedItemsLiveData = null;
            areAllSelected = false;
            hasSelection = false;
            i = 0;
            arrayList = null;
        }
        boolean isEmptyTextVisible;
        boolean isEmptyLayoutVisible;
        // This block is reached only when cacheEnabled was false in this pass. The list is read
        // again here because the 0x78 branch may not have run, for instance when only bit 0x1 was
        // set.
        if ((j & 0x4400L) != 0L) {
            if (mViewModel != null) {
                cachedItemsLiveData = mViewModel.cachedItemsExposed;
            }
            w(3, cachedItemsLiveData);
            if (cachedItemsLiveData != null) {
                arrayList = (ArrayList<ACachedWellCheckableItem>) cachedItemsLiveData.d();
            }
            // For example, cacheEnabled false with an empty list gives size 0, so the empty text
            // shows and the empty layout does not; with 3 items it is the other way round.
            int size = arrayList != null ? arrayList.size() : 0;
            isEmptyTextVisible = (j & 0x400L) != 0L && size == 0;
            isEmptyLayoutVisible = (j & 0x4000L) != 0L && size > 0;
        } else {
            isEmptyTextVisible = false;
            isEmptyLayoutVisible = false;
        }
        long j4 = j & 0x69L;
        int emptyTextVisibility;
        int emptyLayoutVisibility;
        if (j4 != 0L) {
            // When cacheEnabled is true, both empty-state views are forced hidden, whatever the
            // list holds.
            if (!z) {
                isEmptyTextVisible = false;
            }
            if (!z) {
                isEmptyLayoutVisible = false;
            }
            if (j4 != 0L) {
                if (isEmptyTextVisible) {
                    j |= 256L;
                } else {
                    j |= 128L;
                }
            }
            if ((j & 0x69L) != 0L) {
                if (isEmptyLayoutVisible) {
                    j |= 65536L;
                } else {
                    j |= 32768L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE; outside mask 0x69, the default zeros are never
            // applied.
            emptyTextVisibility = isEmptyTextVisible ? 0 : 8;
            emptyLayoutVisibility = isEmptyLayoutVisible ? 0 : 8;
        } else {
            emptyTextVisibility = 0;
            emptyLayoutVisibility = 0;
        }

        if ((j & 0x62L) != 0L) {
            this.firstButton.setEnabled(hasSelection);
        }
        // Only bit 0x40 installs the listeners, so they are set on the pass after k() and are not
        // reinstalled when only observed values change.
        if ((j & 0x40L) != 0L) {
            Button button = this.secondButton;
            C_2 c_2 = this.selectAllClickListener;
            button.setOnClickListener(c_2);
            this.thirdButton.setOnClickListener(this.clearClickListener);
            this.contentLayout.setOnClickListener(this.toggleClickListener);
        }
        if ((j & 0x69L) != 0L) {
            this.emptyText.setVisibility(emptyTextVisibility);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((j & 0x64L) != 0L) {
            BindingAdapters.setChecked(this.selectAllCheckBox, areAllSelected);
        }
        if ((j & 0x61L) != 0L) {
            this.progressBar.setVisibility(i);
        }
        if ((j & 0x78L) != 0L) {
            RecyclerView recyclerView = this.itemList;
            // The adapter is created once, on the first pass with a 0x78 bit set, and later passes
            // keep it even if the callback has changed.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new CachedWellAdapter(checkedItemCallback));
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // An adapter of another type is left untouched. For a CachedWellAdapter, the items
            // reference is replaced, possibly with null, and notifyDataSetChanged is called.
            if (adapter instanceof CachedWellAdapter) {
                CachedWellAdapter cachedWellAdapter = (CachedWellAdapter) adapter;
                cachedWellAdapter.items = arrayList;
                cachedWellAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns true while any bit, whether observed or full-pass, is still waiting for c().
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags rather than adding to them, so pending observed bits are dropped; because
     * 0x40 is in every mask c() tests, the next pass updates all views anyway.
     */
    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        q();
    }

    /**
     * Indexes 0 to 3 become bits 0x1, 0x2, 0x4 and 0x8. A non-zero id or an unknown index returns
     * false and marks nothing.
     */
    @Override
    public final boolean o(Object object, int i, int id) {
        switch (i) {
            case 0: {
                androidx.lifecycle.I liveData = (androidx.lifecycle.I) object;
                if (id != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.I liveData = (androidx.lifecycle.I) object;
                if (id != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                androidx.lifecycle.I liveData = (androidx.lifecycle.I) object;
                if (id != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            case 3: {
                androidx.lifecycle.I liveData = (androidx.lifecycle.I) object;
                if (id != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
            default:
                return false;
        }
    }


}
