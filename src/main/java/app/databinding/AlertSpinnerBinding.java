/*
 * Abstract binding holding a spinner and its root layout, plus an AAlertsViewModel field that
 * subclasses fill through the abstract setViewModel. The constructor takes rootLayout before
 * spinner.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import bindings.ViewBinding;

public abstract class AlertSpinnerBinding extends ViewBinding {

  public AAlertsViewModel mViewModel;

  public final Spinner spinner;

  public final ConstraintLayout rootLayout;

  public AlertSpinnerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      Spinner spinner) {
    super(2, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.spinner = spinner;
  }

  public abstract void setViewModel(AAlertsViewModel viewModel);
}
