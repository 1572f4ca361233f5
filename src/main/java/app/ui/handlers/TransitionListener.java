/*
 * Zero-argument lambda used by many fragments, whose kind picks one of two lookups on the wrapped
 * fragment. One is the navigation back stack entry for a fixed destination id; the other is the
 * fragment's arguments bundle. Instances act as producers, for example wrapped in a lazy value so
 * the lookup runs only when first needed, as StripChartsDialogFragment does with kind 19.
 */
package app.ui.handlers;

import android.os.Bundle;

public final class TransitionListener extends runtime.Lambda implements functions.Function0 {
    /**
     * Selects the branch in invoke. Kinds 1, 4, 9, 14, 18, 22, 24 and 26, plus any unlisted value,
     * return the arguments bundle; the rest return a back stack entry.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public TransitionListener(androidx.fragment.app.Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (kind) {
            // getBackStackEntry throws IllegalArgumentException when no entry for that id is on
            // the back stack, so these branches may only run while that destination is present.
            case 0:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361793);
            case 1: {
                // A fragment created without arguments fails here with an IllegalStateException
                // naming the fragment, instead of handing null to the caller.
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.StringConcat.join("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            // Several kinds share a destination id: 2 and 3; 5 and 7; 6, 10 and 11; 8, 12, 13 and
            // 28; 19 and 20. Callers using any of them get the same entry, and so any view model
            // stored in it.
            case 2:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361794);
            case 3:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361794);
            case 4: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.StringConcat.join("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 5:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361795);
            case 6:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361796);
            case 7:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361795);
            case 8:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 9: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.StringConcat.join("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 10:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361796);
            case 11:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361796);
            case 12:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 13:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            case 14: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.StringConcat.join("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 15:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361797);
            case 16:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361798);
            case 17:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361799);
            case 18: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.StringConcat.join("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 19:
                // Kind 19 is the owner producer behind the strip charts fragment's view model.
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361813);
            case 20:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361813);
            case 21:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361800);
            case 22: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.StringConcat.join("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 23:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361801);
            case 24: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.StringConcat.join("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 25:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361802);
            case 26: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.StringConcat.join("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 27:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131361804);
            case 28:
                return bindings.BindingAdapters.findNavController(fragment).getBackStackEntry(2131362419);
            // Covers kind 29 and any other unlisted value, negatives included, so an unexpected
            // kind yields the arguments bundle rather than an error.
            default: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.StringConcat.join("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
        }
    }
}
