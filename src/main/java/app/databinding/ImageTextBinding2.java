/*
 * Holds one ImageView and one TextView as final fields; SimpleImageTextBinding extends it and
 * binds no data to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import W.j_2;

public abstract class ImageTextBinding2 extends j_2 {
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBinding2(Object component, View root, ImageView imageView, TextView textView) {
        super(0, root, component);
        this.imageView = imageView;
        this.textView = textView;
    }
}
