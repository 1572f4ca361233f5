package I0;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Library statics under a shrunk holder name (see the members). */
public final class z_2 {
    private z_2() {
    }

    /** TextViewBindingAdapter.getTextString */
    public static String y(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** TextViewBindingAdapter.setText */
    public static void X(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled */
    public static boolean I(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
