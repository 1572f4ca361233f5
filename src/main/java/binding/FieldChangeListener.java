package binding;

import androidx.databinding.InverseBindingListener;

/** androidx.databinding.InverseBindingListener under a made-up name, with onChange under the called name onClick. */
public interface FieldChangeListener extends InverseBindingListener {
    /** onChange */
    void onClick();

    @Override
    default void onChange() {
        onClick();
    }
}
