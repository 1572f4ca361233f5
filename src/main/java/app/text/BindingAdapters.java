package app.text;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The library's TextViewBindingAdapter member the bindings call, under a made-up holder name. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** TextViewBindingAdapter.setText */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** The colour picker's text, its chosen colour: see WidgetBindingAdapters.getColor. */
    public static String getText(com.belvilin.rigvision.ui.AColorPicker picker) {
        return app.binding.WidgetBindingAdapters.getColor(picker);
    }
}
