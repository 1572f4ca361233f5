package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public final class EditTextButtonsBinding extends EditTextButtonsBindingBase {
   /**
    * Starts at -1, with every bit set, so j() reports pending work before the first k() or c().
    */
   public long dirtyFlags = -1L;

   public EditTextButtonsBinding(View[] views) {
      // Three views are looked up. The private constructor casts index 1 to EditText and indices 0
      // and 2 to Button.
      this(views, androidx.databinding.ViewDataBinding.mapBindings(null, views, 3, null, null));
   }

   // Maps the root views once and hands the found views to the base constructor
   private EditTextButtonsBinding(View[] views, Object[] boundViews) {
      super(null, views[0], (EditText)boundViews[1], (Button)boundViews[0], (Button)boundViews[2]);
      this.editBox.setTag(null);
      this.minusButton.setTag(null);
      this.plusButton.setTag(null);
      this.setRootTag(views);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         long flags = this.dirtyFlags;
         return flags != 0L;
      }
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      return false;
   }
}
