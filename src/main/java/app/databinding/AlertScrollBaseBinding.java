package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Holds the scroll view and its inner linear layout. Both are fixed at construction.
 */
public abstract class AlertScrollBaseBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout boxContainer;
    public final ScrollView boxScroll;

    public AlertScrollBaseBinding(Object bindingComponent, View root,
                                  LinearLayout linearLayout, ScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.boxContainer = linearLayout;
        this.boxScroll = scrollView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
