/*
 * Abstract binding base that keeps an AAlertsViewModel field and the root ConstraintLayout, passes
 * 1 as BindingBase's first argument and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingBase;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public abstract class AlertsLayoutBinding extends BindingBase {
   public AAlertsViewModel mViewModel;
   public final ConstraintLayout mRootLayout;

   public AlertsLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
      super(1, root, bindingComponent);
      this.mRootLayout = rootLayout;
   }

   public abstract void setViewModel(AAlertsViewModel viewModel);
}
