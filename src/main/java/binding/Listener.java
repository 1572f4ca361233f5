package binding;

import androidx.databinding.InverseBindingListener;

/**
 * InverseBindingListener under a made-up name, with its member under the called name onClick: the
 * bindings hand such listeners to the check boxes' and spinners' attribute-changed adapters.
 */
public interface Listener extends InverseBindingListener {
    /** onChange */
    void onClick();

    @Override
    default void onChange() {
        onClick();
    }
}
