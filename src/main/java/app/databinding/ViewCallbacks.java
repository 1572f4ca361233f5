package app.databinding;

import androidx.databinding.InverseBindingListener;

/**
 * Change listener a binding gives a two-way bound view's adapter: forwards the change to the
 * binding with the id it was created with.
 */
public final class ViewCallbacks implements InverseBindingListener {
    public final ChangeHandler binding;
    public final int sourceId;

    public ViewCallbacks(ChangeHandler binding, int sourceId) {
        this.binding = binding;
        this.sourceId = sourceId;
    }

    @Override
    public void onChange() {
        binding.onViewChanged(sourceId);
    }
}
