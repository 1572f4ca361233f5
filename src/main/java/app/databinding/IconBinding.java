/*
 * Base for bindings whose only view is a single ImageView, kept in iconView, passing 0 and the
 * root view up to j_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import W.j_2;

public abstract class IconBinding extends j_2 {
    public final ImageView iconView;

    public IconBinding(Object obj, View view, ImageView imageView) {
        super(0, view, obj);
        this.iconView = imageView;
    }
}
