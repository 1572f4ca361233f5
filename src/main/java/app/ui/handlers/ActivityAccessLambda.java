/*
 * A zero-argument function that builds a Hilt view-model factory on each invoke. It takes the
 * fragment's host activity and the NavBackStackEntry held in argsLazy, and passes both to
 * HiltViewModelFactory.createInternal with the entry's default view-model provider factory. The
 * fragment and the lazy holder are fixed at construction, and caseIndex picks a switch branch.
 * Every branch, including default, runs three steps in the same order: fetch the activity,
 * null-check it, then read the lazy value and build the factory. Nothing is kept between calls, so
 * each invoke repeats all of this.
 */
package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity zero and implements Function0, so callers run it through invoke with
 * no arguments.
 */
public final class ActivityAccessLambda extends Lambda implements Function0 {
    /**
     * Branch selector set once by the constructor; any int is accepted, since values outside 0 to
     * 23 go to the default branch.
     */
    public final int caseIndex;
    /**
     * Supplies the activity through requireActivity, so it must be attached to an activity
     * whenever invoke runs.
     */
    public final Fragment fragment;
    /**
     * Read on every invoke, and its value is cast to NavBackStackEntry each time.
     */
    public final Lazy argsLazy;

    /**
     * The third argument becomes caseIndex, although it comes after the fragment and the lazy
     * holder in the parameter list.
     */
    public ActivityAccessLambda(Fragment fragment, A3.m_2 argsLazy, int c) {
        // Passes 0 as the arity to Lambda, matching the no-argument invoke of Function0.
        super(0);
        this.caseIndex = c;
        this.fragment = fragment;
        this.argsLazy = argsLazy;
    }

    // Every case builds the same result from the host activity and the lazily resolved entry.
    @Override
    public Object invoke() {
        // Example: caseIndex 7 enters case 7, calls requireActivity, checks the result, then
        // returns the factory for that activity and entry; caseIndex 30 reaches default and ends
        // with the same calls.
        switch( caseIndex ) {
            case 16:
            {
                // requireActivity throws IllegalStateException when the fragment has no host
                // activity, so no factory is built for a detached fragment.
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                // Throws NullPointerException with the message requireActivity() if the activity
                // reference is null, before the lazy value is touched.
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                // getValue may resolve the lazy value on first use. A value that is not a NavBackStackEntry
                // fails here with ClassCastException.
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            // The activity is fetched before the lazy value, so a detached fragment fails without
            // argsLazy being resolved.
            case 15:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                // createInternal receives the activity first and the entry's default factory
                // second, and its result goes straight back to the caller of invoke.
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 14:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 13:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            // Case labels are matched by value, so their descending order from 16 to 0 has no
            // effect on which branch runs.
            case 12:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 11:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 10:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                // getDefaultViewModelProviderFactory is read from the entry on each call and not
                // stored in a field of this class.
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 9:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 8:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 7:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 6:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 5:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 4:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 3:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 2:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 1:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            // Index 0, the lowest labelled value, follows the same path as every other label.
            case 0:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            // Labels 17 to 23 come after 0 in the switch but are matched like any other label.
            case 17:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 18:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 19:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 20:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 21:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 22:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            case 23:
            {
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            }
            // Negative values and values above 23, such as -1 or 24, arrive here and take the same
            // three steps.
            default:
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                // The result here does not depend on which unlabelled value led to this branch.
                return HiltViewModelFactory.createInternal(fragmentActivity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
        }
    }
}
