package W;

import androidx.databinding.ViewDataBindingKtx;

/**
 * androidx.databinding.WeakListener (package-private in the library) under its shrunk name: the
 * registration of one observed object of a binding, c the object, a() ends it.
 */
public final class o {
    public final ViewDataBinding binding;
    public final int localFieldId;
    /** The observed object (getTarget) */
    public final Object c;

    public o(ViewDataBinding binding, int localFieldId, Object target) {
        this.binding = binding;
        this.localFieldId = localFieldId;
        this.c = target;
    }

    /** unregister */
    public boolean a() {
        if (binding.d[localFieldId] == this) {
            binding.d[localFieldId] = null;
        }
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, null);
    }
}
