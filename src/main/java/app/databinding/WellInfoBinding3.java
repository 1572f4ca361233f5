/*
 * Binds the well info screen from three view models. The loading flag of each view model (well
 * info, text screens and strip charts) controls the visibility of the progress bar and rootView
 * and the loading state of two section headers. Eleven child bindings are included: nine tab
 * buttons and two section headers, and a full pass gives each tab its icon and label. The loading
 * flags are observed on slots 7, 4 and 13 and the child bindings on the other slots from 0 to 12.
 * onFieldChange turns a change into a dirty bit, and executeBindings applies the dirty parts and
 * then flushes every child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.K_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;
import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel;

import adapters.BindingAdapters;
import binding.ViewBinding;
import layouts.IncludedLayouts;
import util.ComparableUtil;

public final class WellInfoBinding3 extends FragmentStripChartsLayoutBinding {
    /**
     * Eleven included layouts hang under index 1 and take binding indexes 4 to 14. The first two
     * use the carousel layout name and the other nine use the arrow-row name. 19 leaves room for
     * indexes 0 to 18, and 18 is the highest value VIEW_IDS uses.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 0 to 13 are set by onFieldChange, one per registration slot, and 131072 (bit 17) marks
     * a full rebind. Each mask in executeBindings combines one slot bit with bit 17 and one of
     * bits 14 to 16.
     */
    public long mDirtyFlags;

    static {
        INCLUDES = new IncludedLayouts(19);
        INCLUDES.setIncludes(1, new String[]{"component_carousel_with_dots", "component_carousel_with_dots", "view_list_item_with_arrow", "view_list_item_with_arrow", "view_list_item_with_arrow", "view_list_item_with_arrow", "view_list_item_with_arrow", "view_list_item_with_arrow", "view_list_item_with_arrow", "view_list_item_with_arrow", "view_list_item_with_arrow"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{2131558431, 2131558431, 2131558598, 2131558598, 2131558598, 2131558598, 2131558598, 2131558598, 2131558598, 2131558598, 2131558598});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362693, 15);
        VIEW_IDS.put(2131362692, 16);
        VIEW_IDS.put(2131362801, 17);
        VIEW_IDS.put(2131362800, 18);
    }

    /**
     * The eighteen views and child bindings are passed straight to
     * FragmentStripChartsLayoutBinding in the same order.
     */
    public WellInfoBinding3(Object bindingComponent, View root, ImageTextBinding firstTabButton, ImageTextBinding secondTabButton, ImageTextBinding thirdTabButton, ProgressBar loadingBar, ImageTextBinding fourthTabButton, ImageTextBinding fifthTabButton, SwipeRefreshLayout refreshLayout, ListProgressBinding sectionHeader, ImageButton refreshButton, TextView statusView, ImageTextBinding sixthTabButton, ImageTextBinding seventhTabButton, ListProgressBinding sectionHeader2, ImageButton refreshButton2, TextView titleView, ImageTextBinding eighthTabButton, ImageTextBinding ninthTabButton, View rootView) {
        super(bindingComponent, root, firstTabButton, secondTabButton, thirdTabButton, loadingBar, fourthTabButton, fifthTabButton, refreshLayout, sectionHeader, refreshButton, statusView, sixthTabButton, seventhTabButton, sectionHeader2, refreshButton2, titleView, eighthTabButton, ninthTabButton, rootView);
    }

    @Override
    public final void executeBindings() {
        boolean chartSampleLoadingActionProgress = false;
        long j;
        boolean textSampleLoadingActionProgress = false;
        int wellInfoLoadingProgressVisible = 0;
        // Taken and cleared under the lock, so a change that lands during this pass sets a fresh
        // bit for the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Any of the three view models may be null; the matching branch below then registers null
        // and unboxes null.
        AWellInfoViewModel wellInfoViewModel = this.mWellInfoViewModel;
        ATextScreensViewModel textScreensViewModel = this.mTextScreensViewModel;
        AStripChartsViewModel stripChartsViewModel = this.mStripChartsViewModel;
        // 147584 = 128 (slot 7, the well info loading flag) + 16384 + 131072, so a change on slot
        // 7 or a full rebind reads the flag again.
        if ((j & 147584) != 0) {
            K_2 wellInfoLoadingContaining = wellInfoViewModel != null ? wellInfoViewModel.loadingView : null;
            // Registering on slot 7 ties this LiveData to case 7 in onFieldChange, which sets 128
            // and so leads back into this branch.
            updateRegistration(7, wellInfoLoadingContaining);
            // A null view model or a null LiveData passes null to safeUnboxBoolean.
            boolean wellInfoLoading = ViewBinding.safeUnboxBoolean(wellInfoLoadingContaining != null ? (Boolean) wellInfoLoadingContaining.d() : null);
            if ((j & 147584) != 0) {
                if (wellInfoLoading) {
                    j |= 524288;
                } else {
                    j |= 262144;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. While loading, both loadingBar and rootView
            // are shown; otherwise both are removed from the layout.
            if (wellInfoLoading) {
                wellInfoLoadingProgressVisible = 0;
            } else {
                wellInfoLoadingProgressVisible = 8;
            }
        }
        // 163856 = 16 (slot 4, the text screens loading flag) + 32768 + 131072; case 4 in
        // onFieldChange sets that 16.
        if ((j & 163856) != 0) {
            K_2 textSampleLoadingActionContaining = textScreensViewModel != null ? textScreensViewModel.loadingView : null;
            updateRegistration(4, textSampleLoadingActionContaining);
            textSampleLoadingActionProgress = ViewBinding.safeUnboxBoolean(textSampleLoadingActionContaining != null ? (Boolean) textSampleLoadingActionContaining.d() : null);
        }
        // 204800 = 8192 (slot 13, the strip charts loading flag) + 65536 + 131072; case 13 in
        // onFieldChange sets that 8192.
        if ((j & 204800) != 0) {
            K_2 chartSampleLoadingActionContaining = stripChartsViewModel != null ? stripChartsViewModel.loadingView : null;
            updateRegistration(13, chartSampleLoadingActionContaining);
            chartSampleLoadingActionProgress = ViewBinding.safeUnboxBoolean(chartSampleLoadingActionContaining != null ? (Boolean) chartSampleLoadingActionContaining.d() : null);
        }
        // Static icons and labels are only bound on the initial (full) rebind
        if ((j & 131072) != 0) {
            View root = getRoot();
            this.firstTabButton.setIcon(ComparableUtil.getDrawable(root.getContext(), 2131230889));
            this.firstTabButton.setLabel(root.getResources().getString(2132017819));
            this.secondTabButton.setIcon(ComparableUtil.getDrawable(root.getContext(), 2131230888));
            this.secondTabButton.setLabel(root.getResources().getString(2132017820));
            this.thirdTabButton.setIcon(ComparableUtil.getDrawable(root.getContext(), 2131230886));
            this.thirdTabButton.setLabel(root.getResources().getString(2132017821));
            this.fourthTabButton.setIcon(ComparableUtil.getDrawable(root.getContext(), 2131230924));
            this.fourthTabButton.setLabel(root.getResources().getString(2132017824));
            this.fifthTabButton.setIcon(ComparableUtil.getDrawable(root.getContext(), 2131230926));
            this.fifthTabButton.setLabel(root.getResources().getString(2132017825));
            BindingAdapters.setRefreshing(this.refreshLayout, ViewBinding.isRefreshing(this.refreshLayout));
            this.sixthTabButton.setIcon(ComparableUtil.getDrawable(root.getContext(), 2131230929));
            this.sixthTabButton.setLabel(root.getResources().getString(2132017831));
            this.seventhTabButton.setIcon(ComparableUtil.getDrawable(root.getContext(), 2131230924));
            this.seventhTabButton.setLabel(root.getResources().getString(2132017832));
            this.eighthTabButton.setLabel(root.getResources().getString(2132017619));
            this.eighthTabButton.setIcon(ComparableUtil.getDrawable(root.getContext(), 2131230936));
            this.ninthTabButton.setIcon(ComparableUtil.getDrawable(root.getContext(), 2131230938));
            this.ninthTabButton.setLabel(root.getResources().getString(2132017838));
        }
        // This uses the same mask as the read above, so the visibility is applied exactly when it
        // was recomputed.
        if ((j & 147584) != 0) {
            this.loadingBar.setVisibility(wellInfoLoadingProgressVisible);
            this.rootView.setVisibility(wellInfoLoadingProgressVisible);
        }
        // The strip charts flag drives sectionHeader, and the text screens flag drives
        // sectionHeader2.
        if ((j & 204800) != 0) {
            this.sectionHeader.setLoading(chartSampleLoadingActionProgress);
        }
        if ((j & 163856) != 0) {
            this.sectionHeader2.setLoading(textSampleLoadingActionProgress);
        }
        // Every child is flushed on every pass, whether or not any bit above was set, so pending
        // changes in the included rows are applied in the same pass as the parent.
        this.sectionHeader.executePendingBindings();
        this.sectionHeader2.executePendingBindings();
        this.fourthTabButton.executePendingBindings();
        this.seventhTabButton.executePendingBindings();
        this.ninthTabButton.executePendingBindings();
        this.eighthTabButton.executePendingBindings();
        this.sixthTabButton.executePendingBindings();
        this.thirdTabButton.executePendingBindings();
        this.firstTabButton.executePendingBindings();
        this.secondTabButton.executePendingBindings();
        this.fifthTabButton.executePendingBindings();
    }

    /**
     * Returns true if this binding or any of the eleven children has pending work. The lock covers
     * only this binding's flags and is released before the children are asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order in which executeBindings flushes them, and the
        // first child with pending work ends the scan.
        if (this.sectionHeader.hasPendingBindings()) {
            return true;
        }
        if (this.sectionHeader2.hasPendingBindings()) {
            return true;
        }
        if (this.fourthTabButton.hasPendingBindings()) {
            return true;
        }
        if (this.seventhTabButton.hasPendingBindings()) {
            return true;
        }
        if (this.ninthTabButton.hasPendingBindings()) {
            return true;
        }
        if (this.eighthTabButton.hasPendingBindings()) {
            return true;
        }
        if (this.sixthTabButton.hasPendingBindings()) {
            return true;
        }
        if (this.thirdTabButton.hasPendingBindings()) {
            return true;
        }
        if (this.firstTabButton.hasPendingBindings()) {
            return true;
        }
        if (this.secondTabButton.hasPendingBindings()) {
            return true;
        }
        if (this.fifthTabButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, which drops pending slot bits. Bit 17 is
            // in all three masks and in the icon block, so the full pass still redoes everything.
            this.mDirtyFlags = 131072;
        }
        // Each child is invalidated too, so the flushes at the end of executeBindings rebind them
        // fully.
        this.sectionHeader.invalidateAll();
        this.sectionHeader2.invalidateAll();
        this.fourthTabButton.invalidateAll();
        this.seventhTabButton.invalidateAll();
        this.ninthTabButton.invalidateAll();
        this.eighthTabButton.invalidateAll();
        this.sixthTabButton.invalidateAll();
        this.thirdTabButton.invalidateAll();
        this.firstTabButton.invalidateAll();
        this.secondTabButton.invalidateAll();
        this.fifthTabButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // localFieldId is the updateRegistration slot, and each case ORs 1 << slot. Cases 0 to 2,
        // 5 and 8 to 12 cast to ImageTextBinding, cases 3 and 6 to ListProgressBinding, and cases
        // 4, 7 and 13 to LiveData. Only fieldId 0 marks the binding dirty; any other field id or
        // slot returns false.
        boolean z = true;
        switch (localFieldId) {
            case 0:
                ImageTextBinding tabButton = (ImageTextBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                // Bits from the ImageTextBinding and ListProgressBinding cases fall outside every
                // mask in executeBindings. They only make hasPendingBindings true, and those
                // children are refreshed through their own executePendingBindings calls.
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return z;
            case 1:
                tabButton = (ImageTextBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return z;
            case 2:
                tabButton = (ImageTextBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return z;
            case 3:
                ListProgressBinding sectionHeader = (ListProgressBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return z;
            case 4:
                LiveData i = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return z;
            case 5:
                tabButton = (ImageTextBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return z;
            case 6:
                sectionHeader = (ListProgressBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return z;
            case 7:
                i = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return z;
            case 8:
                tabButton = (ImageTextBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return z;
            case 9:
                tabButton = (ImageTextBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return z;
            case 10:
                tabButton = (ImageTextBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return z;
            case 11:
                tabButton = (ImageTextBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return z;
            case 12:
                tabButton = (ImageTextBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return z;
            case 13:
                i = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionHeader.setLifecycleOwner(lifecycleOwner);
        this.sectionHeader2.setLifecycleOwner(lifecycleOwner);
        this.fourthTabButton.setLifecycleOwner(lifecycleOwner);
        this.seventhTabButton.setLifecycleOwner(lifecycleOwner);
        this.ninthTabButton.setLifecycleOwner(lifecycleOwner);
        this.eighthTabButton.setLifecycleOwner(lifecycleOwner);
        this.sixthTabButton.setLifecycleOwner(lifecycleOwner);
        this.thirdTabButton.setLifecycleOwner(lifecycleOwner);
        this.firstTabButton.setLifecycleOwner(lifecycleOwner);
        this.secondTabButton.setLifecycleOwner(lifecycleOwner);
        this.fifthTabButton.setLifecycleOwner(lifecycleOwner);
    }
}
