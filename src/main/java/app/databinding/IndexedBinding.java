/*
 * Abstract binding that only forwards a local field count, root view and binding component to the
 * base class.
 */
package app.databinding;

import android.view.View;

public abstract class IndexedBinding extends W.j_2 {
   public IndexedBinding(final int localFieldCount, final View root, final Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }
}
