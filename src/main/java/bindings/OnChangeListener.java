package bindings;

import androidx.databinding.InverseBindingListener;

/** androidx.databinding.InverseBindingListener under a made-up name (onChange). */
public interface OnChangeListener extends InverseBindingListener {
}
