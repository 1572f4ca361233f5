/*
 * Keeps the progress bar and toolface view of the toolface layout, plus a mutable view model field
 * that the subclass reads during rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import com.belvilin.rigvision.ui.AToolface;
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;

import W.j_2;

public abstract class ToolfaceBindingBase extends j_2 {
    public final ProgressBar progressBar;
    public final AToolface toolface;
    /**
     * This field is not final: ToolfaceBinding.setViewModel replaces it and marks bit 2 dirty.
     */
    public AToolfaceConfigViewModel viewModel;

    public ToolfaceBindingBase(Object object, View view, ProgressBar progress_bar, AToolface toolface) {
        super(1, view, object);
        this.progressBar = progress_bar;
        this.toolface = toolface;
    }
}
