package app.databinding;

import android.view.View;

public abstract class IndexedBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Adds nothing; forwards localFieldCount, root and component to the base unchanged.
    */
   public IndexedBinding(final int localFieldCount, final View root, final Object bindingComponent) {
      super(bindingComponent, root, localFieldCount);
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }
}
