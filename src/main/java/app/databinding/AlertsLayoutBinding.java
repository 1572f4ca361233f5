package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

/**
 * Base for alerts layouts. It holds the view model that subclasses read during binding, plus the
 * root ConstraintLayout.
 */
public abstract class AlertsLayoutBinding extends ViewDataBinding {
   public AAlertsViewModel mViewModel;
   public final ConstraintLayout mRootLayout;

   public AlertsLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
      super(bindingComponent, root, 1);
      this.mRootLayout = rootLayout;
   }

   public abstract void setViewModel(AAlertsViewModel viewModel);

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }
}
