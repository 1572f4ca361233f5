package adapters;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding adapters under a made-up holder name: the library's TextViewBindingAdapter members the
 * bindings call, and the app's refresh-colour adapter.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** TextViewBindingAdapter.setText */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** TextViewBindingAdapter.getTextString */
    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** TextViewBindingAdapter.setTextWatcher, with only the two-way change listener */
    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }

    /** TextViewBindingAdapter.setTextWatcher, with only the two-way change listener */
    public static void setTextListener(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }

    /** The refresh indicator's colour (app.binding.BindingAdapters.setRefreshColor) */
    public static void setRefreshing(SwipeRefreshLayout layout, int color) {
        app.binding.BindingAdapters.setRefreshColor(layout, color);
    }

    /** CompoundButtonBindingAdapter.setChecked */
    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /** TextViewBindingAdapter.setText */
    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** TextViewBindingAdapter.setText */
    public static void setTextIfChanged(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** TextViewBindingAdapter.setTextWatcher, with only the two-way change listener */
    public static void bindTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }

    /** TextViewBindingAdapter.getTextString */
    public static String getTextValue(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled */
    public static boolean isHiltParent(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** The AColorPicker's chosen colour: see WidgetBindingAdapters.getColor */
    public static String getPickerColor(com.belvilin.rigvision.ui.AColorPicker picker) {
        return app.binding.WidgetBindingAdapters.getColor(picker);
    }

    /** The value of the dialog spinner's chosen item: see WidgetBindingAdapters.getSelectedValue */
    public static <T> T getSelectedValue(com.belvilin.rigvision.ui.ADialogSpinner spinner) {
        return app.binding.WidgetBindingAdapters.getSelectedValue(spinner);
    }

    /** TextViewBindingAdapter.setTextWatcher, with only the two-way change listener */
    public static void bindListener(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }

    /**
     * The dialog spinner's items (labels standing for the values at the same index), its selected
     * value and its change listeners: see WidgetBindingAdapters.setDialogItems.
     */
    public static void bindTexts(com.belvilin.rigvision.ui.ADialogSpinner spinner, java.util.List labels, Object selected, InverseBindingListener changed, InverseBindingListener alsoChanged, java.util.List values) {
        app.binding.WidgetBindingAdapters.setDialogItems(spinner, labels, selected, changed, alsoChanged, values);
    }

    /** The AColorPicker's chosen colour: see WidgetBindingAdapters.getColor */
    public static String getColorString(com.belvilin.rigvision.ui.AColorPicker picker) {
        return app.binding.WidgetBindingAdapters.getColor(picker);
    }

    /** Shows a colour in the picker and reports the user's picks to changed: WidgetBindingAdapters.setColor */
    public static void setColor(com.belvilin.rigvision.ui.AColorPicker picker, String color, InverseBindingListener changed) {
        app.binding.WidgetBindingAdapters.setColor(picker, color, changed);
    }

    /** CompoundButtonBindingAdapter.setListeners, with only the two-way change listener */
    public static void setCheckedListener(CompoundButton view, InverseBindingListener checkedAttrChanged) {
        CompoundButtonBindingAdapter.setListeners(view, null, checkedAttrChanged);
    }
}
