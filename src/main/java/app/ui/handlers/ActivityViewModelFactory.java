/*
 * Supplies, on demand, the ViewModelProvider.Factory that a fragment uses for a view model scoped
 * to a navigation back-stack entry or to another store owner. Each instance is a zero-argument
 * Kotlin function, and its caseIndex, fixed at construction, picks the branch that invoke runs.
 * The Lazy is read only inside invoke, so the entry or owner is resolved when a factory is first
 * requested, not when the function is built. Indexes 0 to 28 wrap the entry's default factory in
 * Hilt's factory for the host activity. Any other index uses the owner's own default factory,
 * falling back to the fragment's.
 */
package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda and implements Function0, so it can be passed wherever a no-argument
 * factory producer is expected; callers read the result of invoke as a ViewModelProvider.Factory.
 */
public final class ActivityViewModelFactory extends Lambda implements Function0 {
    /**
     * Branch selector for invoke. Values 0 to 28 expect the Lazy to yield a NavBackStackEntry, and
     * every other value, including negatives, takes the default branch, which accepts any
     * ViewModelStoreOwner.
     */
    public final int caseIndex;
    /**
     * Fragment whose host activity is handed to Hilt in the numbered branches and whose own
     * default factory is the last fallback in the default branch.
     */
    public final Fragment fragment;
    /**
     * Lazy whose value is the scope owner. It is cast to NavBackStackEntry in branches 0 to 28, so
     * a value of another type there throws ClassCastException when invoke runs.
     */
    public final Lazy lazyViewModel;

    /**
     * Only stores the arguments; nothing is resolved until invoke is called.
     */
    public ActivityViewModelFactory(Fragment fragment, Lazy lazyViewModel, int caseIndex) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.lazyViewModel = lazyViewModel;
    }

    /** Hilt's fragment view model factory over the fragment's default factory (DefaultViewModelFactories.getFragmentFactory). */
    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    @Override // Function0
    public final Object invoke() {
        // Each call evaluates the chosen branch afresh, while the Lazy computes its value only on
        // the first getValue and returns that same object on later calls.
        switch (this.caseIndex) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity, so invoke must run only while the fragment is attached, for example
                // not from its constructor.
                FragmentActivity requireActivity = this.fragment.requireActivity();
                // Kotlin's runtime null check on the platform return value; it throws with the
                // given expression text if the activity came back null.
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Passes the activity and, as the delegate, the default factory of the back-stack
                // entry obtained from the Lazy; this getValue may be the one that triggers the
                // Lazy's initialiser.
                return HiltViewModelFactory.createInternal(requireActivity, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            // Cases 1 through 28 repeat case 0 step for step, so within this range the result does
            // not depend on which number was chosen; TextScreenBottomSheet, for one, passes 15 and
            // takes this path.
            case 1:
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity2, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 2:
                FragmentActivity requireActivity3 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity3, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 3:
                FragmentActivity requireActivity4 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity4, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 4:
                FragmentActivity requireActivity5 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity5, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 5:
                FragmentActivity requireActivity6 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity6, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 6:
                FragmentActivity requireActivity7 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity7, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity7, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 7:
                FragmentActivity requireActivity8 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity8, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity8, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 8:
                FragmentActivity requireActivity9 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity9, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity9, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 9:
                FragmentActivity requireActivity10 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity10, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity10, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 10:
                FragmentActivity requireActivity11 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity11, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity11, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 11:
                FragmentActivity requireActivity12 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity12, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity12, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 12:
                FragmentActivity requireActivity13 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity13, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity13, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 13:
                FragmentActivity requireActivity14 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity14, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity14, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 14:
                FragmentActivity requireActivity15 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity15, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity15, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 15:
                FragmentActivity requireActivity16 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity16, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity16, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 16:
                FragmentActivity requireActivity17 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity17, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity17, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 17:
                FragmentActivity requireActivity18 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity18, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity18, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 18:
                FragmentActivity requireActivity19 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity19, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity19, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 19:
                FragmentActivity requireActivity20 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity20, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity20, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 20:
                FragmentActivity requireActivity21 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity21, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity21, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 21:
                FragmentActivity requireActivity22 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity22, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity22, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 22:
                FragmentActivity requireActivity23 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity23, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity23, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 23:
                FragmentActivity requireActivity24 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity24, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity24, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 24:
                FragmentActivity requireActivity25 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity25, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity25, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 25:
                FragmentActivity requireActivity26 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity26, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity26, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 26:
                FragmentActivity requireActivity27 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity27, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity27, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 27:
                FragmentActivity requireActivity28 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity28, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity28, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            case 28:
                FragmentActivity requireActivity29 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity29, "requireActivity()");
                return HiltViewModelFactory.createInternal(requireActivity29, ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelProviderFactory());
            // Reached for caseIndex 29 and above, or below 0; here the Lazy may yield any
            // ViewModelStoreOwner, not only a back-stack entry.
            default:
                // The cast needs the value to be a ViewModelStoreOwner; NavBackStackEntry is one,
                // so an entry also works on this path.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                // Owners that do not implement HasDefaultViewModelProviderFactory have no default
                // factory of their own, so they go straight to the fragment's factory.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    // A null default factory from the owner is treated like a missing one and also
                    // falls through to the fragment.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Final fallback is the fragment's default factory, which for
                // TextScreenBottomSheet is its overridden getDefaultViewModelProviderFactory.
                return this.fragment.getDefaultViewModelProviderFactory();
        }
    }
}
