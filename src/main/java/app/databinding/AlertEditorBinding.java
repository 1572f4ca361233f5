/*
 * Keeps the alert editor screen in step with an AAlertsViewModel. It hands that view model to ten
 * included section bindings and shows or hides each section, plus a progress bar, from a boolean
 * the view model exposes for it. Change callbacks arrive through o(), which sets one bit per
 * observed source in dirtyFlags. c() later takes and clears those bits under the object lock,
 * recomputes only the sections whose bits are set, writes their visibilities and then calls d() on
 * every included binding. k() marks everything dirty so the next c() redoes the whole screen, and
 * j() reports whether this binding or any included one still has work.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

/**
 * Binding for the alert editor, which is built from included section layouts.
 */
public final class AlertEditorBinding extends AlertsFragmentBaseBinding {

    /**
     * Bit set of pending work: bit 1 << n is set by o() for local field id n (0 through 20), and
     * 0x800000 is set by k(). Each write in this class happens under synchronized(this), and c()
     * reads and zeroes it in one locked step.
     */
    public long dirtyFlags;
    // The included panels, under the names this class uses (the base holds them too).
    public final AlertsSpinnerBinding toolbarView;
    public final AlertTypeBaseBinding filterView;
    public final AlertInputBinding headerView;
    public final AlertsListBinding bannerView;
    public final AlertsLayoutBinding progressPanelView;
    public final AlertEditBinding footerView;
    public final AlertsSpinnerBinding2 detailPanelView;
    public final AlertSpinnerBinding chartView;
    public final AlertEditorBinding2 legendView;
    public final AlertFilterBindingBase emptyStateView;

    // Included layouts: tag names, binding indexes and layout resource ids.
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(12);

    static {
        // The three arrays are parallel with ten entries each, so the first tag pairs with binding
        // index 2 and the first resource id, and the last tag pairs with index 11. A new section
        // must extend all three arrays together and stay within the capacity of 12 given above.
        INCLUDES.setIncludes(0, new String[]{
            "view_alert_editor_type_selection", "view_alert_editor_well_selection",
            "view_alert_editor_parameter_to_watch", "view_alert_editor_activity_code_to_watch",
            "view_alert_editor_well_status_to_watch", "view_alert_editor_ems_param_trigger_options",
            "view_alert_editor_uptime_status_to_watch", "view_alert_editor_optional_note",
            "view_alert_editor_notification_targets", "view_alert_editor_finish"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{2131558590, 2131558592, 2131558587, 2131558579, 2131558593, 2131558583, 2131558591,
                    2131558586, 2131558585, 2131558584});
    }

    /**
     * Each included binding goes to the base constructor and also into this class's own final
     * field of the same type, so code here uses them without casting. rootLayout is not stored by
     * this class, and progressBar is read later as this.progressBar through the base.
     */
    public AlertEditorBinding(Object bindingComponent, View root,
                              ConstraintLayout rootLayout,
                              AlertsSpinnerBinding toolbarView,
                              AlertTypeBaseBinding filterView,
                              AlertInputBinding headerView,
                              AlertsListBinding bannerView,
                              AlertsLayoutBinding progressPanelView,
                              AlertEditBinding footerView,
                              AlertsSpinnerBinding2 detailPanelView,
                              AlertSpinnerBinding chartView,
                              AlertEditorBinding2 legendView,
                              AlertFilterBindingBase emptyStateView,
                              ProgressBar progressBar) {
        super(bindingComponent, root, rootLayout, toolbarView, filterView, headerView, bannerView,
                progressPanelView, footerView, detailPanelView, chartView, legendView,
                emptyStateView, progressBar);
        this.toolbarView = toolbarView;
        this.filterView = filterView;
        this.headerView = headerView;
        this.bannerView = bannerView;
        this.progressPanelView = progressPanelView;
        this.footerView = footerView;
        this.detailPanelView = detailPanelView;
        this.chartView = chartView;
        this.legendView = legendView;
        this.emptyStateView = emptyStateView;
    }

    /**
     * Applies pending changes in one pass. For example, if only the loading value changed,
     * dirtyFlags is 0x8000. The outer test passes because 0x8000 lies in 0xc7f5c0, only the
     * 0xc08000 block recomputes, and only the progress bar's visibility is written. The view model
     * is not pushed to the included bindings, because 0x8000 misses 0xc00000.
     */
    @Override
    public final void c() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that an o() handler flags while this pass
        // runs is kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every section in this pass works from the same view model reference.
        AAlertsViewModel viewModel = this.viewModel;
        // Starts at 0 because the note-edit block below assigns it only on the hidden path.
        int progressPanelVisibility = 0;
        int detailPanelVisibility;
        int chartVisibility;
        int toolbarVisibility;
        int filterBarVisibility;
        int headerVisibility;
        int footerVisibility;
        int alertBannerVisibility;
        int loadingVisibility;
        int legendVisibility;
        int emptyStateVisibility;

        // Each section is shown only while its flag in the view model is true.
        if ((0xc7f5c0L & dirtyFlags) != 0L) {
            // The outer mask joins the eleven view-model bits (0x40, 0x80, 0x100, 0x400, and
            // 0x1000 through 0x40000) with 0xc00000. Each block's mask pairs one of those bits
            // with 0xc00000; for example, 0xc00040 reruns this block when wellUptimeVisible
            // changed or when k() set 0x800000.
            long detailPanelFlags = dirtyFlags & 0xc00040L;
            if (detailPanelFlags != 0L) {
                androidx.lifecycle.K_2 isDetailPanelVisible;
                if (viewModel != null) {
                    isDetailPanelVisible = viewModel.wellUptimeVisible;
                } else {
                    isDetailPanelVisible = null;
                }
                // Index 6 matches case 6 in o(), whose handler sets 0x40, the bit in this block's
                // mask. With no view model, null is still passed to w under that index.
                w(6, isDetailPanelVisible);
                // Either null or the current value from d() goes to W.j_2.s, and its boolean
                // result picks the visibility.
                boolean visible = W.j_2.s(isDetailPanelVisible != null ? (Boolean) isDetailPanelVisible.d() : null);
                if (detailPanelFlags != 0L) {
                    dirtyFlags |= visible ? 33554432L : 16777216L;
                }
                // 8 is View.GONE, so a hidden section takes no layout space; 0 is View.VISIBLE.
                if (!visible) {
                    detailPanelVisibility = 8;
                } else {
                    detailPanelVisibility = 0;
                }
            } else {
                // When this block's bits are clean, this 0 is never written, because the setter
                // below tests the same mask.
                detailPanelVisibility = 0;
            }
            // chartVisibility follows viewModel.wellStatusVisible, observed under index 7 with bit
            // 0x80, and is applied to chartView.
            long chartFlags = dirtyFlags & 0xc00080L;
            if (chartFlags != 0L) {
                androidx.lifecycle.K_2 isChartVisible;
                if (viewModel != null) {
                    isChartVisible = viewModel.wellStatusVisible;
                } else {
                    isChartVisible = null;
                }
                w(7, isChartVisible);
                boolean visible = W.j_2.s(isChartVisible != null ? (Boolean) isChartVisible.d() : null);
                if (chartFlags != 0L) {
                    dirtyFlags |= visible ? 34359738368L : 17179869184L;
                }
                if (!visible) {
                    chartVisibility = 8;
                } else {
                    chartVisibility = 0;
                }
            } else {
                chartVisibility = 0;
            }
            // toolbarVisibility follows viewModel.activityCodeVisible, observed under index 8 with
            // bit 0x100.
            long toolbarFlags = dirtyFlags & 0xc00100L;
            if (toolbarFlags != 0L) {
                androidx.lifecycle.K_2 isToolbarVisible;
                if (viewModel != null) {
                    isToolbarVisible = viewModel.activityCodeVisible;
                } else {
                    isToolbarVisible = null;
                }
                w(8, isToolbarVisible);
                boolean visible = W.j_2.s(isToolbarVisible != null ? (Boolean) isToolbarVisible.d() : null);
                if (toolbarFlags != 0L) {
                    dirtyFlags |= visible ? 8796093022208L : 4398046511104L;
                }
                if (!visible) {
                    toolbarVisibility = 8;
                } else {
                    toolbarVisibility = 0;
                }
            } else {
                toolbarVisibility = 0;
            }
            // filterBarVisibility follows isCooldownEditVisible() under index 10 with bit 0x400.
            // Index 9 and bit 0x200 belong to onChangeBinding and have no block here.
            long filterBarFlags = dirtyFlags & 0xc00400L;
            if (filterBarFlags != 0L) {
                androidx.lifecycle.K_2 isFilterBarVisible;
                if (viewModel != null) {
                    isFilterBarVisible = viewModel.isCooldownEditVisible();
                } else {
                    isFilterBarVisible = null;
                }
                w(10, isFilterBarVisible);
                boolean visible = W.j_2.s(isFilterBarVisible != null ? (Boolean) isFilterBarVisible.d() : null);
                if (filterBarFlags != 0L) {
                    dirtyFlags |= visible ? 536870912L : 268435456L;
                }
                if (!visible) {
                    filterBarVisibility = 8;
                } else {
                    filterBarVisibility = 0;
                }
            } else {
                filterBarVisibility = 0;
            }
            // headerVisibility follows isNameEditVisible() under index 12 with bit 0x1000; index
            // 11 is used for filterView itself.
            long headerFlags = dirtyFlags & 0xc01000L;
            if (headerFlags != 0L) {
                androidx.lifecycle.K_2 isHeaderVisible;
                if (viewModel != null) {
                    isHeaderVisible = viewModel.isNameEditVisible();
                } else {
                    isHeaderVisible = null;
                }
                w(12, isHeaderVisible);
                boolean visible = W.j_2.s(isHeaderVisible != null ? (Boolean) isHeaderVisible.d() : null);
                if (headerFlags != 0L) {
                    dirtyFlags |= visible ? 2147483648L : 1073741824L;
                }
                if (!visible) {
                    headerVisibility = 8;
                } else {
                    headerVisibility = 0;
                }
            } else {
                headerVisibility = 0;
            }
            // footerVisibility follows isRulesEditVisible() under index 13 with bit 0x2000.
            long footerFlags = dirtyFlags & 0xc02000L;
            if (footerFlags != 0L) {
                androidx.lifecycle.K_2 isFooterVisible;
                if (viewModel != null) {
                    isFooterVisible = viewModel.isRulesEditVisible();
                } else {
                    isFooterVisible = null;
                }
                w(13, isFooterVisible);
                boolean visible = W.j_2.s(isFooterVisible != null ? (Boolean) isFooterVisible.d() : null);
                if (footerFlags != 0L) {
                    dirtyFlags |= visible ? 549755813888L : 274877906944L;
                }
                if (!visible) {
                    footerVisibility = 8;
                } else {
                    footerVisibility = 0;
                }
            } else {
                footerVisibility = 0;
            }
            // emptyStateVisibility follows viewModel.newWellVisible under index 14 with bit
            // 0x4000.
            long emptyStateFlags = dirtyFlags & 0xc04000L;
            if (emptyStateFlags != 0L) {
                androidx.lifecycle.K_2 isEmptyStateVisible;
                if (viewModel != null) {
                    isEmptyStateVisible = viewModel.newWellVisible;
                } else {
                    isEmptyStateVisible = null;
                }
                w(14, isEmptyStateVisible);
                boolean visible = W.j_2.s(isEmptyStateVisible != null ? (Boolean) isEmptyStateVisible.d() : null);
                if (emptyStateFlags != 0L) {
                    dirtyFlags |= visible ? 134217728L : 67108864L;
                }
                if (!visible) {
                    emptyStateVisibility = 8;
                } else {
                    emptyStateVisibility = 0;
                }
            } else {
                emptyStateVisibility = 0;
            }
            // loadingVisibility follows viewModel.isLoading under index 15 with bit 0x8000, and is
            // applied to progressBar rather than to progressPanelView.
            long loadingFlags = dirtyFlags & 0xc08000L;
            if (loadingFlags != 0L) {
                androidx.lifecycle.K_2 isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                } else {
                    isLoading = null;
                }
                w(15, isLoading);
                boolean visible = W.j_2.s(isLoading != null ? (Boolean) isLoading.d() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= visible ? 35184372088832L : 17592186044416L;
                }
                if (!visible) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            // legendVisibility follows isWellsEditVisible() under index 16 with bit 0x10000.
            long legendFlags = dirtyFlags & 0xc10000L;
            if (legendFlags != 0L) {
                androidx.lifecycle.K_2 isLegendVisible;
                if (viewModel != null) {
                    isLegendVisible = viewModel.isWellsEditVisible();
                } else {
                    isLegendVisible = null;
                }
                w(16, isLegendVisible);
                boolean visible = W.j_2.s(isLegendVisible != null ? (Boolean) isLegendVisible.d() : null);
                if (legendFlags != 0L) {
                    dirtyFlags |= visible ? 2199023255552L : 1099511627776L;
                }
                if (!visible) {
                    legendVisibility = 8;
                } else {
                    legendVisibility = 0;
                }
            } else {
                legendVisibility = 0;
            }
            // alertBannerVisibility follows isTargetsEditVisible() under index 17 with bit
            // 0x20000, and is applied to bannerView.
            long alertBannerFlags = dirtyFlags & 0xc20000L;
            if (alertBannerFlags != 0L) {
                androidx.lifecycle.K_2 isAlertBannerVisible;
                if (viewModel != null) {
                    isAlertBannerVisible = viewModel.isTargetsEditVisible();
                } else {
                    isAlertBannerVisible = null;
                }
                w(17, isAlertBannerVisible);
                boolean visible = W.j_2.s(isAlertBannerVisible != null ? (Boolean) isAlertBannerVisible.d() : null);
                if (alertBannerFlags != 0L) {
                    dirtyFlags |= visible ? 8589934592L : 4294967296L;
                }
                if (!visible) {
                    alertBannerVisibility = 8;
                } else {
                    alertBannerVisibility = 0;
                }
            } else {
                alertBannerVisibility = 0;
            }
            // progressPanelVisibility follows isNoteEditVisible() under index 18 with bit 0x40000.
            // Only the hidden case assigns it, and the visible case keeps the 0 set at the top.
            long progressPanelFlags = dirtyFlags & 0xc40000L;
            if (progressPanelFlags != 0L) {
                androidx.lifecycle.K_2 isProgressPanelVisible;
                if (viewModel != null) {
                    isProgressPanelVisible = viewModel.isNoteEditVisible();
                } else {
                    isProgressPanelVisible = null;
                }
                w(18, isProgressPanelVisible);
                boolean visible = W.j_2.s(isProgressPanelVisible != null ? (Boolean) isProgressPanelVisible.d() : null);
                if (progressPanelFlags != 0L) {
                    dirtyFlags |= visible ? 137438953472L : 68719476736L;
                }
                if (!visible) {
                    progressPanelVisibility = 8;
                }
            }
        } else {
            // Placeholders only: every visibility mask below lies inside 0xc7f5c0, so when this
            // branch runs none of these zeros reaches a view.
            progressPanelVisibility = 0;
            alertBannerVisibility = 0;
            detailPanelVisibility = 0;
            filterBarVisibility = 0;
            chartVisibility = 0;
            toolbarVisibility = 0;
            headerVisibility = 0;
            footerVisibility = 0;
            legendVisibility = 0;
            emptyStateVisibility = 0;
            loadingVisibility = 0;
        }
        // Each setVisibility runs under the same mask its value was computed under, so a section
        // whose value was not recomputed keeps its current visibility.
        if ((dirtyFlags & 0xc00100L) != 0L) {
            this.toolbarView.e.setVisibility(toolbarVisibility);
        }
        // Only when a 0xc00000 bit is set, for example after k(), is the view model handed to the
        // included bindings. The first three are cast to concrete classes, so they must be built
        // as AlertsBinding, AlertsScreenBinding and AlertSearchBindingImpl. Each gets the view
        // model set, a dirty bit ORed in under its own lock, then b(26) and q().
        if ((0xc00000L & dirtyFlags) != 0L) {
            AlertsBinding toolbar = (AlertsBinding) this.toolbarView;
            toolbar.viewModel = viewModel;
            synchronized (toolbar) {
                toolbar.dirtyFlags |= 4L;
            }
            toolbar.b(26);
            toolbar.q();
            AlertsScreenBinding filter = (AlertsScreenBinding) this.filterView;
            filter.viewModel = viewModel;
            synchronized (filter) {
                filter.mDirtyFlags |= 0x20L;
            }
            filter.b(26);
            filter.q();
            AlertSearchBindingImpl header = (AlertSearchBindingImpl) this.headerView;
            header.mViewModel = viewModel;
            synchronized (header) {
                header.mDirtyFlags |= 4L;
            }
            header.b(26);
            header.q();
            // The remaining seven included bindings take the view model through setViewModel.
            this.bannerView.setViewModel(viewModel);
            this.progressPanelView.setViewModel(viewModel);
            this.footerView.setViewModel(viewModel);
            this.detailPanelView.setViewModel(viewModel);
            this.chartView.setViewModel(viewModel);
            this.legendView.setViewModel(viewModel);
            this.emptyStateView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            this.filterView.e.setVisibility(filterBarVisibility);
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            this.headerView.e.setVisibility(headerVisibility);
        }
        if ((0xc20000L & dirtyFlags) != 0L) {
            this.bannerView.e.setVisibility(alertBannerVisibility);
        }
        if ((0xc40000L & dirtyFlags) != 0L) {
            this.progressPanelView.e.setVisibility(progressPanelVisibility);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            this.footerView.e.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            this.detailPanelView.e.setVisibility(detailPanelVisibility);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            this.chartView.e.setVisibility(chartVisibility);
        }
        if ((0xc10000L & dirtyFlags) != 0L) {
            this.legendView.e.setVisibility(legendVisibility);
        }
        if ((0xc04000L & dirtyFlags) != 0L) {
            this.emptyStateView.e.setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0xc08000L) != 0L) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        // d() is called on all ten included bindings on every pass, whatever bits were dirty, in
        // the same order used by k() and setLifecycleOwner.
        emptyStateView.d();
        this.legendView.d();
        this.footerView.d();
        this.toolbarView.d();
        this.chartView.d();
        this.filterView.d();
        this.detailPanelView.d();
        this.progressPanelView.d();
        this.bannerView.d();
        this.headerView.d();
    }

    /**
     * Returns true if this binding's own bits are nonzero or if any included binding answers true.
     * The included bindings are checked in a fixed order that stops at the first true. The lock
     * covers only the read of dirtyFlags, so the included bindings are asked without holding it.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyStateView.j()) {
            return true;
        }
        if (this.legendView.hasPendingBindings()) {
            return true;
        }
        if (this.footerView.j()) {
            return true;
        }
        if (this.toolbarView.j()) {
            return true;
        }
        if (this.chartView.j()) {
            return true;
        }
        if (this.filterView.hasPendingBindings()) {
            return true;
        }
        if (this.detailPanelView.hasPendingBindings()) {
            return true;
        }
        if (this.progressPanelView.hasPendingBindings()) {
            return true;
        }
        if (this.bannerView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x800000, which lies in every mask in c(), so the next pass
     * recomputes every section, reapplies every visibility and pushes the view model again. Each
     * included binding then gets k() or invalidateAll(), and q() is called last.
     */
    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 8388608L;
        }
        emptyStateView.k();
        this.legendView.invalidateAll();
        this.footerView.k();
        this.toolbarView.k();
        this.chartView.k();
        this.filterView.k();
        this.detailPanelView.invalidateAll();
        this.progressPanelView.k();
        this.bannerView.invalidateAll();
        this.headerView.k();
        q();
    }

    /**
     * Routes a change by local field id to its handler. Each handler acts only on fieldId 0 and
     * sets bit 1 << localFieldId; for example, id 15 sets 1 << 15 = 0x8000, the loading bit. Any
     * other fieldId, and ids outside 0 to 20, return false and mark nothing.
     */
    @Override
    public final boolean o(Object observable, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeLegendView((AlertEditorBinding2) observable, fieldId);
            case 1: return onChangeEmptyStateView((AlertFilterBindingBase) observable, fieldId);
            case 2: return onChangeToolbarView((AlertsSpinnerBinding) observable, fieldId);
            case 3: return onChangeBannerView((AlertsListBinding) observable, fieldId);
            case 4: return onChangeHeaderView((AlertInputBinding) observable, fieldId);
            case 5: return onChangeProgressPanelView((AlertsLayoutBinding) observable, fieldId);
            case 6: return onChangeViewModelIsDetailPanelVisible((androidx.lifecycle.K_2) observable, fieldId);
            case 7: return onChangeViewModelIsChartVisible((androidx.lifecycle.K_2) observable, fieldId);
            case 8: return onChangeViewModelIsToolbarVisible((androidx.lifecycle.K_2) observable, fieldId);
            case 9: return onChangeBinding((AlertsBindingBase) observable, fieldId);
            case 10: return onChangeViewModelIsFilterBarVisible((androidx.lifecycle.K_2) observable, fieldId);
            case 11: return onChangeFilterView((AlertTypeBaseBinding) observable, fieldId);
            case 12: return onChangeViewModelIsHeaderVisible((androidx.lifecycle.K_2) observable, fieldId);
            case 13: return onChangeViewModelIsFooterVisible((androidx.lifecycle.K_2) observable, fieldId);
            case 14: return onChangeViewModelIsEmptyStateVisible((androidx.lifecycle.K_2) observable, fieldId);
            case 15: return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) observable, fieldId);
            case 16: return onChangeViewModelIsLegendVisible((androidx.lifecycle.K_2) observable, fieldId);
            case 17: return onChangeViewModelIsAlertBannerVisible((androidx.lifecycle.K_2) observable, fieldId);
            case 18: return onChangeViewModelIsProgressPanelVisible((androidx.lifecycle.K_2) observable, fieldId);
            case 19: return onChangeFooterView((AlertEditBinding) observable, fieldId);
            case 20: return onChangeDetailPanelView((AlertsSpinnerBinding2) observable, fieldId);
            default: return false;
        }
    }

    /**
     * Bits from included bindings (0x1 through 0x20, and 0x80000 and 0x100000 further down) lie
     * outside every mask in c(). They make j() report work until the next c() clears them, but
     * they update no section.
     */
    private boolean onChangeEmptyStateView(AlertFilterBindingBase viewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 2L; }
            return true;
        }
        return false;
    }

    private boolean onChangeLegendView(AlertEditorBinding2 viewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 1L; }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarView(AlertsSpinnerBinding viewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 4L; }
            return true;
        }
        return false;
    }

    private boolean onChangeBannerView(AlertsListBinding viewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 8L; }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderView(AlertInputBinding viewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x10L; }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressPanelView(AlertsLayoutBinding viewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x20L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDetailPanelVisible(androidx.lifecycle.K_2 lifecycleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x40L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsChartVisible(androidx.lifecycle.K_2 lifecycleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x80L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsToolbarVisible(androidx.lifecycle.K_2 lifecycleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x100L; }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 appears in no mask in c(), so this change only keeps j() true until the next pass.
     */
    private boolean onChangeBinding(AlertsBindingBase viewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x200L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFilterBarVisible(androidx.lifecycle.K_2 lifecycleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x400L; }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 for filterView is also outside every mask in c(), so its visibility is still
     * driven only by bit 0x400.
     */
    private boolean onChangeFilterView(AlertTypeBaseBinding viewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x800L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsHeaderVisible(androidx.lifecycle.K_2 lifecycleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x1000L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFooterVisible(androidx.lifecycle.K_2 lifecycleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x2000L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmptyStateVisible(androidx.lifecycle.K_2 lifecycleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x4000L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData lifecycleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x8000L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLegendVisible(androidx.lifecycle.K_2 lifecycleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x10000L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAlertBannerVisible(androidx.lifecycle.K_2 lifecycleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x20000L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsProgressPanelVisible(androidx.lifecycle.K_2 lifecycleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x40000L; }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterView(AlertEditBinding viewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x80000L; }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailPanelView(AlertsSpinnerBinding2 viewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x100000L; }
            return true;
        }
        return false;
    }

    /**
     * The base receives the owner first, and then the same owner goes to each included binding
     * through t.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateView.t(lifecycleOwner);
        this.legendView.t(lifecycleOwner);
        this.footerView.t(lifecycleOwner);
        this.toolbarView.t(lifecycleOwner);
        this.chartView.t(lifecycleOwner);
        this.filterView.t(lifecycleOwner);
        this.detailPanelView.t(lifecycleOwner);
        this.progressPanelView.t(lifecycleOwner);
        this.bannerView.t(lifecycleOwner);
        this.headerView.t(lifecycleOwner);
    }
}
