/*
 * Holds the views of one screen (three buttons, an empty text and layout, a check box, a content
 * layout, a progress bar, an item list and two title texts) plus two variables, an item click
 * listener and a view model, for a subclass to bind. The widgets are fixed at construction; the
 * two variables stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel;

import app.adapter.ItemClickListener;

public abstract class CacheConfigurationBinding extends W.j_2 {

  public final Button firstButton;
  public final Button secondButton;
  public final Button thirdButton;
  public final TextView emptyText;
  public final CheckBox selectAllCheckBox;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout emptyLayout;
  public final ProgressBar progressBar;
  public final RecyclerView itemList;
  public final TextView titleText;
  public final TextView subtitleText;
  public ItemClickListener itemClickListener;
  public ACacheConfigurationViewModel viewModel;

  public CacheConfigurationBinding(
          Object callback,
          View container,
          Button buttons,
          Button firstView,
          Button secondView,
          TextView titleView,
          CheckBox contentLayout,
          ConstraintLayout firstView2,
          ConstraintLayout secondView2,
          ProgressBar progressBar,
          RecyclerView buttonLayout,
          TextView secondView3,
          TextView thirdView
  ) {
    // Fields are filled by parameter position, not by parameter name. For example, the CheckBox
    // parameter named contentLayout becomes selectAllCheckBox, and the TextView titleView becomes
    // emptyText.
    super(4, container, callback);

    this.firstButton = buttons;
    this.secondButton = firstView;
    this.thirdButton = secondView;
    this.emptyText = titleView;
    this.selectAllCheckBox = contentLayout;
    this.contentLayout = firstView2;
    this.emptyLayout = secondView2;
    this.progressBar = progressBar;
    this.itemList = buttonLayout;
    this.titleText = secondView3;
    this.subtitleText = thirdView;

  }
}
