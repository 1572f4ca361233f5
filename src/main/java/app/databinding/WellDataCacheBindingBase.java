/*
 * Keeps the progress bar, three image views and status text of the well data cache layout, plus a
 * view model field. Two differently named setters forward unchanged to the abstract setViewModel,
 * so an override of setViewModel changes both names at once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import W.j_2;

public abstract class WellDataCacheBindingBase extends j_2 {

    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ProgressBar progressBar;
    public final TextView statusText;
    /**
     * This field is public and mutable, and nothing in this class assigns it; storing a model here
     * is left to the setViewModel implementation.
     */
    public AWellDataCacheViewModel viewModel;

    public abstract void setViewModel(AWellDataCacheViewModel viewModel);

    /** setViewModel, under the name the strip chart screen calls. */
    public void setWellDataCacheViewModel(AWellDataCacheViewModel viewModel) {
        setViewModel(viewModel);
    }

    /** setViewModel, under the name the boxes screen calls. */
    public void setCacheViewModel(AWellDataCacheViewModel viewModel) {
        setViewModel(viewModel);
    }

    /**
     * The widgets are stored exactly as passed. imageView1 to imageView3 are positional, so their
     * order at the call site decides which field is which.
     */
    public WellDataCacheBindingBase(Object object, View view, ProgressBar progressBar,
                                    ImageView imageView1, ImageView imageView2,
                                    ImageView imageView3, TextView _statusText) {
        super(3, view, object);
        this.progressBar = progressBar;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.statusText = _statusText;
    }
}
