package core;

import androidx.databinding.InverseBindingListener;

/** androidx.databinding.InverseBindingListener under a made-up name. */
public interface InverseListener extends InverseBindingListener {
}
