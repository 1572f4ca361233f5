package databinding;

import androidx.databinding.InverseBindingListener;

/** androidx.databinding.InverseBindingListener under a made-up name. */
public interface ChangeListener extends InverseBindingListener {
}
