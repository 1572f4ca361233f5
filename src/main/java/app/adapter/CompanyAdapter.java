/*
 * Lists companies as icon-and-label rows. Each created CompanyViewHolder receives the adapter's
 * click callback. Each bind sets the label from the company's toString and attaches a
 * ClickHandler, carrying the holder and the company, to the row root. The list starts empty;
 * callers replace it and then call notifyItemsChanged to redraw every row.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlertCompanyForwarder;
import app.databinding.IconLabelBinding;
import app.databinding.ImageTextBinding;
import app.util.MathInterpolation;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ACompany;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CompanyAdapter extends RecyclerView.Adapter {

    public final ItemCallback clickListener;
    public ArrayList items;

    public CompanyAdapter(AlertCompanyForwarder clickListener) {
        this.clickListener = clickListener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CompanyViewHolder companyViewHolder = (CompanyViewHolder) viewHolder;

        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ACompany company = (ACompany) obj;

        // The label text is whatever ACompany.toString returns. The binding is cast from
        // ImageTextBinding to IconLabelBinding so that setLabel can be called.
        String displayString = company.toString();
        ((IconLabelBinding) companyViewHolder.binding).setLabel(displayString);

        View root = companyViewHolder.binding.getRoot();
        ClickHandler clickHandler = new ClickHandler(4, companyViewHolder, company);
        root.setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The inflated object must be an ImageTextBinding, or the cast below throws.
        Object inflated = MathInterpolation.inflate(parent, R.layout.image_text, parent, false, "inflate(...)");

        return new CompanyViewHolder((ImageTextBinding) inflated, this.clickListener);
    }

    /** notifyDataSetChanged, after items was replaced */
    public final void notifyItemsChanged() {
        notifyDataSetChanged();
    }
}
