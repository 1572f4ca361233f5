/*
 * Holds the root layout, the five radio buttons, their radio group and the alerts view model for a
 * filter binding, and leaves setViewModel() to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import W.j_2;

public abstract class AlertFilterBindingBase extends j_2 {
    public final ConstraintLayout rootLayout;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final RadioGroup optionGroup;

    /**
     * Read by AlertFilterBinding.c(); that subclass's setViewModel() assigns it before setting bit
     * 128.
     */
    public AAlertsViewModel viewModel;
    public AlertFilterBindingBase(Object obj, View view, ConstraintLayout rootLayout, RadioButton checkbox1, RadioButton checkbox2, RadioButton checkbox3, RadioButton checkbox4, RadioButton checkbox5, RadioGroup radioGroup) {
        // 7 matches the seven source indices, 0 to 6, that AlertFilterBinding passes to w() and
        // dispatches in o().
        super(7, view, obj);
        this.rootLayout = rootLayout;
        this.radioButton1 = checkbox1;
        this.radioButton2 = checkbox2;
        this.radioButton3 = checkbox3;
        this.radioButton4 = checkbox4;
        this.radioButton5 = checkbox5;
        this.optionGroup = radioGroup;
    }

    public abstract void setViewModel(AAlertsViewModel viewModel);
}
