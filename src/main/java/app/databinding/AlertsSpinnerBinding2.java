/*
 * Base binding that holds a container layout, a spinner and an alerts view model. Subclasses apply
 * the view model to the spinner.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import binding.ViewBinding;

public abstract class AlertsSpinnerBinding2 extends ViewBinding {
   public final ConstraintLayout container;
   public AAlertsViewModel viewModel;
   public final Spinner spinner;

   public AlertsSpinnerBinding2(Object bindingComponent, View root, ConstraintLayout container, Spinner spinner) {
      super(2, root, bindingComponent);
      this.container = container;
      this.spinner = spinner;
   }

   /**
    * Implementations store the model and schedule a rebind so the spinner picks up the model's
    * values.
    */
   public abstract void setViewModel(AAlertsViewModel viewModel);
}
