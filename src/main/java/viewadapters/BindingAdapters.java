package viewadapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The library's TextViewBindingAdapter under a made-up holder name. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** TextViewBindingAdapter.setText */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
