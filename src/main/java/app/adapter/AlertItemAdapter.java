/*
 * Binds a list of AAlertCheckedItem entries to checkbox rows that show the rig name, the well name
 * and number, and the checked state. Every holder it creates shares the forwarder given to the
 * constructor. Each bound row gets a case 0 ClickHandler, which hands the row's item to that
 * forwarder.
 */
package app.adapter;

import android.view.ViewGroup;

import com.belvilin.rigvision.data.AAlertCheckedItem;

import app.databinding.AlertOptionBaseBinding;
import app.databinding.CheckedItemForwarder;

import java.util.ArrayList;

public final class AlertItemAdapter extends u0.D_2 {
    /**
     * Raw list whose entries g casts to AAlertCheckedItem, so any other type placed here fails
     * with a ClassCastException when its row is bound.
     */
    public ArrayList items = new ArrayList();
    /**
     * Kept so that h can give the same instance to every holder it creates.
     */
    public final ItemClickListener onItemClicked;

    public AlertItemAdapter(CheckedItemForwarder checkedItemForwarder) {
        this.onItemClicked = checkedItemForwarder;
    }

    @Override
    public final int b() {
        return this.items.size();
    }

    @Override
    public final void g(u0.a0_2 holder, int position) {
        AlertItemViewHolder alertItemViewHolder = (AlertItemViewHolder) holder;
        Object obj = this.items.get(position);
        O3.i_2.f(obj, "get(...)");
        AAlertCheckedItem aAlertCheckedItem = (AAlertCheckedItem) obj;
        AlertOptionBaseBinding alertOptionBaseBinding = alertItemViewHolder.binding;
        // secondText gets the well name and number, while firstText gets the rig name.
        alertOptionBaseBinding.secondText.setText(aAlertCheckedItem.getWellNameAndNumber());
        alertOptionBaseBinding.firstText.setText(aAlertCheckedItem.getRigName());
        // The checkbox is set on every bind, so a recycled row never keeps the state of the item
        // it showed before.
        alertOptionBaseBinding.checkBox.setChecked(aAlertCheckedItem.getChecked());
        // A new ClickHandler is attached on each bind, so a click reports the item the row was
        // last bound to rather than an earlier one.
        alertOptionBaseBinding.e.setOnClickListener(new ClickHandler(0, alertItemViewHolder, aAlertCheckedItem));
    }

    @Override
    public final u0.a0_2 h(ViewGroup parent, int viewType) {
        O3.i_2.g(parent, "parent");
        // Every holder receives the adapter's onItemClicked, so all rows report to one forwarder.
        return new AlertItemViewHolder((AlertOptionBaseBinding) b0.r_2.j(parent, 2131558551, parent, false, "inflate(...)"), this.onItemClicked);
    }
}
