package bindingadapters;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/** The library's CompoundButtonBindingAdapter member the bindings call, under a made-up holder name. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** CompoundButtonBindingAdapter.setChecked */
    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /** The AColorPicker's chosen colour: see WidgetBindingAdapters.getColor */
    public static String getColorString(com.belvilin.rigvision.ui.AColorPicker picker) {
        return app.binding.WidgetBindingAdapters.getColor(picker);
    }
}
