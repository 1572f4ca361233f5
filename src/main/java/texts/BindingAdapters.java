package texts;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The library's TextViewBindingAdapter members the bindings call, under a made-up holder name. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** TextViewBindingAdapter.setTextWatcher, with only the two-way change listener */
    public static void bindListener(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }

    /** TextViewBindingAdapter.setText */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Dialog spinner adapter: see app.binding.WidgetBindingAdapters.setDialogItems */
    public static void bindDialogSpinner(com.belvilin.rigvision.ui.ADialogSpinner spinner, java.util.List labels, Object selected, androidx.databinding.InverseBindingListener changed, androidx.databinding.InverseBindingListener alsoChanged, java.util.List values) {
        app.binding.WidgetBindingAdapters.setDialogItems(spinner, labels, selected, changed, alsoChanged, values);
    }
}
