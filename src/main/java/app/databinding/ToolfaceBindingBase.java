package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import com.belvilin.rigvision.ui.AToolface;
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ToolfaceBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final AToolface toolface;
    public AToolfaceConfigViewModel viewModel;

    /**
     * Passes 1 to j_2, and ToolfaceBinding observes exactly one value, in slot 0. viewModel starts
     * null.
     */
    public ToolfaceBindingBase(Object object, View view, ProgressBar progress_bar, AToolface toolface) {
        super(object, view, 1);
        this.progressBar = progress_bar;
        this.toolface = toolface;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
