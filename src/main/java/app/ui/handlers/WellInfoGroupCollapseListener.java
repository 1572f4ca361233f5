/*
 * When a section of the well info expandable list collapses, records that section as not expanded
 * in the fragment's view model, so the view model's expansion state follows the list.
 */
package app.ui.handlers;

import android.widget.ExpandableListView;
import com.belvilin.rigvision.ui.AWellInfoFragment;

public final class WellInfoGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    public final AWellInfoFragment fragment;

    public WellInfoGroupCollapseListener(AWellInfoFragment aWellInfoFragment) {
        this.fragment = aWellInfoFragment;
    }

    @Override // android.widget.ExpandableListView.OnGroupCollapseListener
    public final void onGroupCollapse(int i) {
        AWellInfoFragment aWellInfoFragment = this.fragment;
        // The group position is used directly as the section index.
        aWellInfoFragment.getViewModel().setSectionExpanded(i, false);
    }
}
