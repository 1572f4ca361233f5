package edittext;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Text adapters (TextViewBindingAdapter) under a made-up holder name. */
public final class EditTextAdapters {
    private EditTextAdapters() {
    }

    /** TextViewBindingAdapter.setText */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** TextViewBindingAdapter.setTextWatcher, with the text-changed listener only */
    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }
}
