/*
 * Lazy value supplier for one fragment, selected by a fixed index over 29 cases plus a default.
 * Indices 1, 3, 5, 11, 18 and 26 return the fragment's argument Bundle and throw
 * IllegalStateException when it is null. Index 12 returns the fragment itself. Every other index
 * looks up the back stack entry for a destination id through the fragment's navigation controller.
 * Nothing is cached, so each invoke repeats its lookup.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import text.ConcatUtils;
import navigation.BindingAdapters;
import functions.Function0;
import jvm.Lambda;

public final class FragmentResourceLookup extends Lambda implements Function0 {
    /**
     * Fixed at construction; values outside 0 to 28 fall to the default branch.
     */
    public final int index;
    public final Fragment fragment;

    public FragmentResourceLookup(Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                // The entry is fetched from the current back stack on every call rather than
                // stored, so repeated invokes can see a different back stack.
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361807);
            case 1:
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // The null check turns missing arguments into an IllegalStateException that names
                // the fragment, instead of returning null.
                throw new IllegalStateException(ConcatUtils.concat("Fragment ", fragment, " has null arguments"));
            case 2:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361806);
            case 3:
                Bundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException(ConcatUtils.concat("Fragment ", fragment, " has null arguments"));
            case 4:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361807);
            case 5:
                Bundle arguments3 = fragment.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException(ConcatUtils.concat("Fragment ", fragment, " has null arguments"));
            case 6:
                // Indices 6 to 9, 16, 17 and 20 all resolve the same destination id.
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361810);
            case 7:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361810);
            case 8:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361810);
            case 9:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361810);
            case 10:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 11:
                Bundle arguments4 = fragment.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException(ConcatUtils.concat("Fragment ", fragment, " has null arguments"));
            case 12:
                // This is the only case that neither reads arguments nor touches navigation; it
                // returns the fragment object itself.
                return fragment;
            case 13:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 14:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 15:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 16:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361810);
            case 17:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361810);
            case 18:
                Bundle arguments5 = fragment.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException(ConcatUtils.concat("Fragment ", fragment, " has null arguments"));
            case 19:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 20:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361810);
            case 21:
                // This destination id appears only at index 21.
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361818);
            case 22:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 23:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 24:
                // Indices 24 and 25 share one destination id.
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361813);
            case 25:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361813);
            case 26:
                Bundle arguments6 = fragment.getArguments();
                if (arguments6 != null) {
                    return arguments6;
                }
                throw new IllegalStateException(ConcatUtils.concat("Fragment ", fragment, " has null arguments"));
            case 27:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131361821);
            case 28:
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            default:
                // Any index above 28 or below 0 returns the same entry as indices 10, 13 to 15,
                // 19, 22, 23 and 28.
                return BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
        }
    }
}
