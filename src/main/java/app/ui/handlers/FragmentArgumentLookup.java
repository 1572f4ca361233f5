/*
 * Lazy value supplier for one fragment, with the value chosen by an index fixed at construction.
 * Indices 1, 4, 6, 10 and 12 return the fragment's argument Bundle. Every other index asks the
 * fragment's navigation controller for the back stack entry of a destination id. Nothing is
 * cached, so each invoke repeats the lookup.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import text.ConcatUtils;
import navigation.BindingAdapters;
import functions.Function0;
import jvm.Lambda;

public final class FragmentArgumentLookup extends Lambda implements Function0 {
    /**
     * Selects the case in invoke; values outside 0 to 13 reach the default branch.
     */
    public final int index;
    public final Fragment fragment;

    public FragmentArgumentLookup(Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                // The entry is looked up on every call, so it reflects the back stack at the
                // moment invoke runs.
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 1:
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // A null Bundle is turned into an IllegalStateException whose message includes the
                // fragment's string form, instead of returning null to the caller.
                throw new IllegalStateException(ConcatUtils.concat("Fragment ", fragment, " has null arguments"));
            case 2:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 3:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361816);
            case 4:
                Bundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException(ConcatUtils.concat("Fragment ", fragment, " has null arguments"));
            case 5:
                // Cases 3, 5, 8, 9, 11 and 13 each use a different destination id; 0, 2 and 7
                // share one.
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361817);
            case 6:
                Bundle arguments3 = fragment.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException(ConcatUtils.concat("Fragment ", fragment, " has null arguments"));
            case 7:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 8:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361818);
            case 9:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361819);
            case 10:
                Bundle arguments4 = fragment.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException(ConcatUtils.concat("Fragment ", fragment, " has null arguments"));
            case 11:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361820);
            case 12:
                Bundle arguments5 = fragment.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException(ConcatUtils.concat("Fragment ", fragment, " has null arguments"));
            case 13:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361821);
            // Any index above 13 or below 0 returns the same entry as index 13.
            default:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361821);
        }
    }
}
