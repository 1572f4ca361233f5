package extensions;

import android.widget.EditText;

/** Text field helpers under a made-up holder name. */
public final class EditTextExtensions {
    private EditTextExtensions() {
    }

    /** The number the field shows, 0 when it shows none: see app.binding.BindingAdapters.getDouble */
    public static double getDouble(EditText editText) {
        return app.binding.BindingAdapters.getDouble(editText);
    }
}
