package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Holds a check box and two text views. All three references are final and set once in the
 * constructor.
 */
public abstract class AlertOptionBaseBinding extends androidx.databinding.ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView firstText;
    public final TextView secondText;

    public AlertOptionBaseBinding(Object bindingComponent, View root,
                                  CheckBox checkBox, TextView firstText, TextView secondText) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
