/*
 * Supplies groups of well details to an expandable list. Each group is a title row whose child
 * rows are built from AWellDetailsItem. groups starts with one new AWellDetailsGroup. emptyGroup
 * stands in whenever B3.l_2.w0 gives null for a group or child position. Child rows use one of two
 * layouts chosen by item type, and getChildView keeps a recycled row only when its binding matches
 * that type. Ids are plain positions, hasStableIds returns false, and no child is selectable.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belvilin.rigvision.data.AWellDetailsGroup;
import com.belvilin.rigvision.data.AWellDetailsItem;
import com.belvilin.rigvision.data.AWellUser;

import app.databinding.AlertCompanyForwarder;
import app.databinding.AlertWellForwarder;
import app.databinding.CheckedItemBinding;
import app.databinding.QuadLabelTextBaseItemBinding;
import app.databinding.SingleTextBinding2;

import java.util.ArrayList;

public final class WellDetailsAdapter extends BaseExpandableListAdapter {
    public final ItemCallback userCallback;
    public final ItemCallback wellDetailsCallback;
    /**
     * Starts with one default group, so getGroupCount returns 1 until the list's contents change.
     */
    public final ArrayList groups = kotlin.collections.CollectionsKt.arrayListOf(new AWellDetailsGroup[]{new AWellDetailsGroup()});
    /**
     * Fallback used by getGroup, getGroupView and getChild when no group or child is found at a
     * position.
     */
    public final AWellDetailsGroup emptyGroup = new AWellDetailsGroup();
    public boolean expanded = true;

    public WellDetailsAdapter(AlertCompanyForwarder alertCompanyForwarder, AlertWellForwarder alertWellForwarder) {
        this.wellDetailsCallback = alertCompanyForwarder;
        this.userCallback = alertWellForwarder;
    }

    // Item type 3 holds a user's contact details and gets its own row layout
    public static ViewDataBinding inflateRow(ViewGroup parent, int itemType) {
        // Only whether itemType equals 3 decides which of the two layout ids is inflated.
        return b0.r_2.j(parent, 3 == itemType ? 2131558493 : 2131558492, parent, false, "inflate(...)");
    }

    @Override // android.widget.ExpandableListAdapter
    public final AWellDetailsItem getChild(int groupPosition, int childPosition) {
        AWellDetailsGroup aWellDetailsGroup = (AWellDetailsGroup) B3.l_2.w0(this.groups, groupPosition);
        if (aWellDetailsGroup != null) {
            ArrayList itemList = aWellDetailsGroup.getItemList();
            AWellDetailsItem aWellDetailsItem = itemList != null ? (AWellDetailsItem) B3.l_2.w0(itemList, childPosition) : null;
            if (aWellDetailsItem != null) {
                return aWellDetailsItem;
            }
        }
        // Reached when there is no group at groupPosition, when the group's item list is null, or
        // when there is no child at childPosition. The first item of emptyGroup's list is returned
        // instead.
        Object obj = this.emptyGroup.getItemList().get(0);
        O3.i_2.f(obj, "get(...)");
        return (AWellDetailsItem) obj;
    }

    @Override // android.widget.ExpandableListAdapter
    public final long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ViewDataBinding binding;
        O3.i_2.g(parent, "parent");
        // The child is fetched first because its item type decides which layout to inflate and
        // whether a recycled view can be kept.
        AWellDetailsItem child = getChild(groupPosition, childPosition);
        if (view == null) {
            binding = inflateRow(parent, child.getItemType());
        } else {
            binding = W.j_2.f(view);
            // A recycled row of the wrong layout for this item type is replaced
            if ((binding instanceof QuadLabelTextBaseItemBinding && 3 != child.getItemType())
                    || (binding instanceof CheckedItemBinding && 3 == child.getItemType())) {
                binding = inflateRow(parent, child.getItemType());
            }
        }
        // A null binding returns the passed-in view unchanged.
        if (binding == null) {
            return view;
        }
        Object value = child.getValue();
        // The contact layout is filled only when the value is an AWellUser. A type 3 item with any
        // other value leaves the row as it was inflated or recycled.
        if ((binding instanceof QuadLabelTextBaseItemBinding) && (value instanceof AWellUser)) {
            QuadLabelTextBaseItemBinding quadTextBaseBinding = (QuadLabelTextBaseItemBinding) binding;
            AWellUser aWellUser = (AWellUser) value;
            String fullName = C.a_2.u(aWellUser.getFirstName(), " ", aWellUser.getLastName());
            quadTextBaseBinding.secondTextView.setText(fullName);
            quadTextBaseBinding.firstTextView.setText(aWellUser.getEmail());
            quadTextBaseBinding.thirdTextView.setText(aWellUser.getCompanyName());
            quadTextBaseBinding.fourthTextView.setText(aWellUser.getPhone());
            // The email view gets a FilterClickListener with case 0 and the phone view one with
            // case 1.
            quadTextBaseBinding.firstTextView.setOnClickListener(new FilterClickListener(this, 0));
            quadTextBaseBinding.fourthTextView.setOnClickListener(new FilterClickListener(this, 1));
        } else if (binding instanceof CheckedItemBinding) {
            CheckedItemBinding checkedItemBinding = (CheckedItemBinding) binding;
            checkedItemBinding.titleView.setText(child.getTitle());
            CheckBox checkBox = checkedItemBinding.checkBox;
            // INVISIBLE (4) keeps the checkbox's space in the layout. Only item type 1 sets it
            // back to VISIBLE (0), and this reset is needed because rows are recycled.
            checkBox.setVisibility(4);
            int itemType = child.getItemType();
            TextView textView = checkedItemBinding.subtitleView;
            // Type 1 shows the checkbox and clears the subtitle. Type 2 formats the value with the
            // string resource from getFormat. Every other type prints String.valueOf(getValue()),
            // which shows "null" for a null value.
            if (itemType != 1) {
                if (itemType != 2) {
                    textView.setText(String.valueOf(child.getValue()));
                } else {
                    String valueText = String.valueOf(value);
                    String format = checkedItemBinding.e.getContext().getString(child.getFormat());
                    O3.i_2.f(format, "getString(...)");
                    textView.setText(x4.l_2.j(valueText, format));
                }
            } else {
                checkBox.setVisibility(0);
                // A value that is not a Boolean checks the box only when its string form equals
                // "true", ignoring case. For example, "TRUE" checks it, while "1" or null leaves
                // it unchecked.
                checkBox.setChecked(value instanceof Boolean ? ((Boolean) value).booleanValue() : Boolean.parseBoolean(String.valueOf(value)));
                textView.setText("");
            }
        }
        return binding.getRoot();
    }

    @Override // android.widget.ExpandableListAdapter
    public final int getChildrenCount(int groupPosition) {
        ArrayList itemList;
        AWellDetailsGroup aWellDetailsGroup = (AWellDetailsGroup) B3.l_2.w0(this.groups, groupPosition);
        // A missing group, or a group without an item list, reports zero children.
        if (aWellDetailsGroup == null || (itemList = aWellDetailsGroup.getItemList()) == null) {
            return 0;
        }
        return itemList.size();
    }

    @Override // android.widget.ExpandableListAdapter
    public final Object getGroup(int groupPosition) {
        AWellDetailsGroup aWellDetailsGroup = (AWellDetailsGroup) B3.l_2.w0(this.groups, groupPosition);
        // A missing group yields emptyGroup, so this method never returns null.
        return aWellDetailsGroup == null ? this.emptyGroup : aWellDetailsGroup;
    }

    @Override // android.widget.ExpandableListAdapter
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override // android.widget.ExpandableListAdapter
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        AWellDetailsGroup aWellDetailsGroup;
        SingleTextBinding2 singleTextBinding2;
        O3.i_2.g(parent, "parent");
        AWellDetailsGroup aWellDetailsGroup2 = (AWellDetailsGroup) B3.l_2.w0(this.groups, groupPosition);
        if (aWellDetailsGroup2 == null) {
            aWellDetailsGroup2 = this.emptyGroup;
        }
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // A new group row is inflated from the parent's context, while a recycled row has its
            // existing binding looked up instead.
            singleTextBinding2 = (SingleTextBinding2) W.d_2.c(layoutInflater, 2131558491, parent, false);
            aWellDetailsGroup = aWellDetailsGroup2;
        } else {
            SingleTextBinding2 singleTextBinding22 = (SingleTextBinding2) W.j_2.f(view);
            aWellDetailsGroup = aWellDetailsGroup2;
            singleTextBinding2 = singleTextBinding22;
        }
        // A null binding returns the passed-in view unchanged, as in getChildView.
        if (singleTextBinding2 == null) {
            return view;
        }
        // The title comes from the group found at the position, or from emptyGroup when that
        // lookup returned null.
        singleTextBinding2.textView.setText(aWellDetailsGroup.getTitle());
        return singleTextBinding2.e;
    }

    @Override // android.widget.ExpandableListAdapter
    public final boolean hasStableIds() {
        return false;
    }

    @Override // android.widget.ExpandableListAdapter
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
