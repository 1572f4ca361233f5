package W;

import androidx.databinding.InverseBindingListener;

/** androidx.databinding.InverseBindingListener under its shrunk name: j() is onChange(). */
public interface e_2 extends InverseBindingListener {
    /** onChange */
    void j();

    @Override
    default void onChange() {
        j();
    }
}
