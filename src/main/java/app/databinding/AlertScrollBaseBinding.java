/*
 * Keeps a LinearLayout and a ScrollView in final fields for subclasses, after passing 0, the root
 * and the component to W.j_2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class AlertScrollBaseBinding extends W.j_2 {

    public final LinearLayout boxContainer;
    public final ScrollView boxScroll;

    public AlertScrollBaseBinding(Object bindingComponent, View root,
                                  LinearLayout linearLayout, ScrollView scrollView) {
        super(0, root, bindingComponent);
        this.boxContainer = linearLayout;
        this.boxScroll = scrollView;
    }
}
