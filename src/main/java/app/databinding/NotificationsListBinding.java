/*
 * Abstract binding that holds the views of a notifications list: a progress bar, a status text, a
 * RecyclerView, a swipe-refresh layout and a notifications view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout;
import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;

import binding.ViewBinding;

public abstract class NotificationsListBinding extends ViewBinding {
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final ACustomSwipeRefreshLayout refreshLayout;
   public AAlertsNotificationsViewModel viewModel;
   public final TextView statusText;

   /**
    * The parameter order differs from the other bindings here: root comes first and
    * bindingComponent last. The views are stored in fields whose order differs again.
    */
   public NotificationsListBinding(View root, ProgressBar progressBar, TextView statusText, RecyclerView recyclerView, ACustomSwipeRefreshLayout refreshLayout, Object bindingComponent) {
      super(2, root, bindingComponent);
      this.recyclerView = recyclerView;
      this.statusText = statusText;
      this.progressBar = progressBar;
      this.refreshLayout = refreshLayout;
   }
}
