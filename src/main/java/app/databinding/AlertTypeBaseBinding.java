/*
 * Abstract binding holding two ConstraintLayouts, an EditText, four RadioButtons, two RadioGroups
 * and two TextViews in final fields for subclasses. Unlike the option and scroll bases, it passes
 * 5 rather than 0 to W.j_2. AlertEditorBinding keeps a binding of this type as filterView,
 * observes it under local id 11, and casts it to AlertsScreenBinding to assign a view model.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public abstract class AlertTypeBaseBinding extends W.j_2 {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final EditText searchInput;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioGroup optionGroup;
    public final RadioGroup typeGroup;
    public final TextView labelView;
    public final TextView valueView;
    /**
     * Not final and not set by the constructor, so it stays null until it is assigned after
     * construction.
     */
    public AAlertsViewModel viewModel;

    public AlertTypeBaseBinding(Object bindingComponent, View root,
                                ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                                EditText searchInput,
                                RadioButton radioButton1, RadioButton radioButton2,
                                RadioButton radioButton3, RadioButton radioButton4,
                                RadioGroup optionGroup, RadioGroup typeGroup,
                                TextView labelView, TextView valueView) {
        super(5, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.optionGroup = optionGroup;
        this.typeGroup = typeGroup;
        this.labelView = labelView;
        this.valueView = valueView;
    }
}
