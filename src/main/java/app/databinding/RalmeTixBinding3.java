/*
 * Abstract binding base that holds a ProgressBar, an ARalmeTixView and a settable
 * ARalmeTixViewModel, passing 1 as BindingBase's first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import binding.BindingBase;

import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

public abstract class RalmeTixBinding3 extends BindingBase {
   public ARalmeTixViewModel mViewModel;
   public final ProgressBar mProgressBar;
   public final ARalmeTixView mRalmeTixView;

   public RalmeTixBinding3(Object bindingComponent, View root, ProgressBar progressBar, ARalmeTixView ralmeTixView) {
      super(1, root, bindingComponent);
      this.mProgressBar = progressBar;
      this.mRalmeTixView = ralmeTixView;
   }
}
