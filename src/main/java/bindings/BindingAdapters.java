/*
 * Collects static helpers that the bindings and fragments call, each passing its arguments
 * straight on: navigation lookup, a Hilt flag check, the app's number, colour-picker and spinner
 * adapters, and the library's check box adapters.
 */
package bindings;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Library helpers under a made-up name: findNavController is NavHostFragment.findNavController. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** NavHostFragment.findNavController */
    public static NavController findNavController(Fragment fragment) {
        // Walks up from the fragment to the NavHostFragment that hosts it and returns its
        // controller; the library throws IllegalStateException when no such host exists.
        return NavHostFragment.findNavController(fragment);
    }

    /** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled */
    public static boolean isFragmentGetContextFixDisabled(android.content.Context context) {
        // Hands the context to Hilt's flag reader.
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** The app's number-text adapter (app.binding.BindingAdapters.setDouble) */
    public static void setDouble(TextView view, double value) {
        app.binding.BindingAdapters.setDouble(view, value);
    }

    /** AColorPicker colour adapter: see WidgetBindingAdapters.setColor */
    public static void setColorPicker(com.belvilin.rigvision.ui.AColorPicker picker, String color, androidx.databinding.InverseBindingListener changed) {
        // changed is the two-way listener that reports a new picked colour back to the binding.
        app.binding.WidgetBindingAdapters.setColor(picker, color, changed);
    }

    /** Spinner adapter: see WidgetBindingAdapters.setSelection */
    public static void bindSpinner(android.widget.Spinner spinner, java.util.List items, java.util.List labels, Object selected, androidx.databinding.InverseBindingListener changed) {
        // items and labels are passed together to the app adapter, which sets the selection from
        // selected and reports changes through changed.
        app.binding.WidgetBindingAdapters.setSelection(spinner, items, labels, selected, changed);
    }

    /** CompoundButtonBindingAdapter.setChecked */
    public static void setChecked(android.widget.CompoundButton view, boolean checked) {
        // The library sets the state only when it differs from the current one, so a bound value
        // that echoes back does not loop through the listener again.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /** CompoundButtonBindingAdapter.setListeners, with the checked-state change listener only */
    public static void setCheckedListener(android.widget.CompoundButton view, androidx.databinding.InverseBindingListener checkedAttrChanged) {
        // A null checked-change listener means only the attribute-changed listener fires, so a
        // toggle just tells the binding to read the new state.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(view, null, checkedAttrChanged);
    }
}
