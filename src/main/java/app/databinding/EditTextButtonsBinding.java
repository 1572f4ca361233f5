/*
 * Concrete binding for a layout with one edit box between two buttons. It has no observed fields,
 * so its dirty flag only records whether k() has requested a pass since the last c() call.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public final class EditTextButtonsBinding extends EditTextButtonsBindingBase {
   /**
    * Starts with every bit set, so j() reports pending work even before the constructor's k() call
    * narrows the flags to 1.
    */
   public long dirtyFlags = -1L;

   public EditTextButtonsBinding(View[] views) {
      this(views, W.j_2.n(views, 3, null));
   }

   // Maps the root views once and hands the found views to the base constructor
   private EditTextButtonsBinding(View[] views, Object[] boundViews) {
      // The found views arrive as index 0 minus button, 1 edit box and 2 plus button. Swapping
      // these casts would throw ClassCastException or wire the wrong buttons.
      super(null, views[0], (EditText)boundViews[1], (Button)boundViews[0], (Button)boundViews[2]);
      this.editBox.setTag(null);
      this.minusButton.setTag(null);
      this.plusButton.setTag(null);
      this.v(views);
      this.k();
   }

   @Override
   public final void k() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.q();
   }

   @Override
   public final void c() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         long flags = this.dirtyFlags;
         return flags != 0L;
      }
   }

   @Override
   public final boolean o(final Object object, final int localFieldId, final int fieldId) {
      // There are no observed fields, so no change notification ever marks this binding dirty.
      return false;
   }
}
