/*
 * Holds one CheckBox and two TextViews in final fields for subclasses such as AlertOptionBinding,
 * after passing 0, the root and the component to W.j_2.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class AlertOptionBaseBinding extends W.j_2 {

    public final CheckBox checkBox;
    public final TextView firstText;
    public final TextView secondText;

    public AlertOptionBaseBinding(Object bindingComponent, View root,
                                  CheckBox checkBox, TextView firstText, TextView secondText) {
        super(0, root, bindingComponent);
        this.checkBox = checkBox;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
