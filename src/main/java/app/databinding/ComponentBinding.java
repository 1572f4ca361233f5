package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemClickListener;

/**
 * The cache configuration binding's base (CacheConfigurationBinding) under the name
 * WellCheckableListBinding extends, with the list's item listener variable under the name that
 * binding reads.
 */
public abstract class ComponentBinding extends CacheConfigurationBinding {
    /** The listener the cached-well list's rows report to. */
    public ItemClickListener itemsAdapter;

    public ComponentBinding(Object callback, View container, Button firstButton, Button secondButton, Button thirdButton, TextView emptyText, CheckBox selectAllCheckBox, ConstraintLayout contentLayout, ConstraintLayout emptyLayout, ProgressBar progressBar, RecyclerView itemList, TextView titleText, TextView subtitleText) {
        super(callback, container, firstButton, secondButton, thirdButton, emptyText, selectAllCheckBox, contentLayout, emptyLayout, progressBar, itemList, titleText, subtitleText);
    }
}
