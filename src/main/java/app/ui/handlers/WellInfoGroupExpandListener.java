/*
 * Expanding a group in the well info list collapses the previously selected group, then records
 * the new group as selected on the fragment and as expanded in the view model.
 */
package app.ui.handlers;

import android.widget.ExpandableListView;
import app.databinding.WellInfoBindingBase;
import com.belvilin.rigvision.ui.AWellInfoFragment;

public final class WellInfoGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final WellInfoBindingBase binding;
    public final AWellInfoFragment fragment;

    public WellInfoGroupExpandListener(AWellInfoFragment aWellInfoFragment, WellInfoBindingBase wellInfoBindingBase) {
        this.fragment = aWellInfoFragment;
        this.binding = wellInfoBindingBase;
    }

    @Override // android.widget.ExpandableListView.OnGroupExpandListener
    public final void onGroupExpand(int i) {
        AWellInfoFragment aWellInfoFragment = this.fragment;
        int i2 = aWellInfoFragment.selectedIndex;
        // A value of -1 means nothing is selected yet. Expanding the group that is already
        // selected skips the collapse.
        if (i2 > -1 && i2 != i) {
            this.binding.groupList.collapseGroup(i2);
        }
        // The new index is stored after the collapse, so the check above compares against the old
        // selection.
        aWellInfoFragment.selectedIndex = i;
        aWellInfoFragment.getViewModel().setSectionExpanded(i, true);
    }
}
