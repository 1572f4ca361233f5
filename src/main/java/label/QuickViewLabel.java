/*
 * A MaterialTextView subclass that adds no behaviour; its one constructor passes all four
 * arguments unchanged to the superclass.
 */
package label;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

/** com.google.android.material.textview.MaterialTextView under a made-up name. */
public class QuickViewLabel extends MaterialTextView {
    public QuickViewLabel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
