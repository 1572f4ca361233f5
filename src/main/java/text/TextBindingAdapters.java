package text;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The library's TextViewBindingAdapter.setText under a made-up holder name. */
public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    /** TextViewBindingAdapter.setText */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
