/*
 * Abstract binding for an icon-and-label layout that holds the two views and the last icon and
 * label values. Subclasses implement setIcon and setLabel, and the base receives 0 as its first
 * argument.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends W.j_2 {
   public String label;
   public Drawable icon;
   public final ImageView iconView;
   public final TextView labelView;

   public ImageTextBinding(final Object bindingComponent, final View root, final ImageView iconView, final TextView labelView) {
      super(0, root, bindingComponent);
      this.iconView = iconView;
      this.labelView = labelView;
   }

   public abstract void setIcon(final Drawable icon);

   public abstract void setLabel(final String label);
}
