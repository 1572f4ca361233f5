package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument function whose result depends on caseIndex, which is fixed when the instance is
 * built. Indices 0 through 28 all run the same code. They combine the host activity with a field
 * of the NavBackStackEntry held by the lazy. Any other index returns a ViewModelProvider.Factory.
 */
public final class ActivityViewModelFactory extends Lambda implements Function0 {
    public final int caseIndex;
    public final Fragment fragment;
    public final Lazy lazyViewModel;

    /**
     * For indices 0 to 28 the lazy must yield a NavBackStackEntry. For any other index it must
     * yield a ViewModelStoreOwner. Otherwise the cast in invoke throws ClassCastException.
     */
    public ActivityViewModelFactory(Fragment fragment, Lazy lazyViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.lazyViewModel = lazyViewModel;
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        // getValue() initializes the Kotlin lazy on first access. The first invoke therefore bears
        // that cost and any exception the initializer throws.
        switch (this.caseIndex) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // This path is only valid while the fragment is attached to an activity.
                FragmentActivity requireActivity = this.fragment.requireActivity();
                // Kotlin null guard on the platform value: a null activity throws
                // NullPointerException carrying this text, not a later failure inside the call.
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Every case from 0 to 28 is identical, so the index only tells call sites apart.
                // Editing one case changes behaviour for that caller alone.
                return o5.d_2.o(requireActivity, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 1:
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                return o5.d_2.o(requireActivity2, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 2:
                FragmentActivity requireActivity3 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                return o5.d_2.o(requireActivity3, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 3:
                FragmentActivity requireActivity4 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                return o5.d_2.o(requireActivity4, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 4:
                FragmentActivity requireActivity5 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
                return o5.d_2.o(requireActivity5, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 5:
                FragmentActivity requireActivity6 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity()");
                return o5.d_2.o(requireActivity6, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 6:
                FragmentActivity requireActivity7 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity7, "requireActivity()");
                return o5.d_2.o(requireActivity7, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 7:
                FragmentActivity requireActivity8 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity8, "requireActivity()");
                return o5.d_2.o(requireActivity8, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 8:
                FragmentActivity requireActivity9 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity9, "requireActivity()");
                return o5.d_2.o(requireActivity9, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 9:
                FragmentActivity requireActivity10 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity10, "requireActivity()");
                return o5.d_2.o(requireActivity10, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 10:
                FragmentActivity requireActivity11 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity11, "requireActivity()");
                return o5.d_2.o(requireActivity11, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 11:
                FragmentActivity requireActivity12 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity12, "requireActivity()");
                return o5.d_2.o(requireActivity12, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 12:
                FragmentActivity requireActivity13 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity13, "requireActivity()");
                return o5.d_2.o(requireActivity13, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 13:
                FragmentActivity requireActivity14 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity14, "requireActivity()");
                return o5.d_2.o(requireActivity14, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 14:
                FragmentActivity requireActivity15 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity15, "requireActivity()");
                return o5.d_2.o(requireActivity15, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 15:
                FragmentActivity requireActivity16 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity16, "requireActivity()");
                return o5.d_2.o(requireActivity16, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 16:
                FragmentActivity requireActivity17 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity17, "requireActivity()");
                return o5.d_2.o(requireActivity17, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 17:
                FragmentActivity requireActivity18 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity18, "requireActivity()");
                return o5.d_2.o(requireActivity18, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 18:
                FragmentActivity requireActivity19 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity19, "requireActivity()");
                return o5.d_2.o(requireActivity19, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 19:
                FragmentActivity requireActivity20 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity20, "requireActivity()");
                return o5.d_2.o(requireActivity20, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 20:
                FragmentActivity requireActivity21 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity21, "requireActivity()");
                return o5.d_2.o(requireActivity21, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 21:
                FragmentActivity requireActivity22 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity22, "requireActivity()");
                return o5.d_2.o(requireActivity22, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 22:
                FragmentActivity requireActivity23 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity23, "requireActivity()");
                return o5.d_2.o(requireActivity23, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 23:
                FragmentActivity requireActivity24 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity24, "requireActivity()");
                return o5.d_2.o(requireActivity24, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 24:
                FragmentActivity requireActivity25 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity25, "requireActivity()");
                return o5.d_2.o(requireActivity25, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 25:
                FragmentActivity requireActivity26 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity26, "requireActivity()");
                return o5.d_2.o(requireActivity26, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 26:
                FragmentActivity requireActivity27 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity27, "requireActivity()");
                return o5.d_2.o(requireActivity27, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 27:
                FragmentActivity requireActivity28 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity28, "requireActivity()");
                return o5.d_2.o(requireActivity28, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            case 28:
                FragmentActivity requireActivity29 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity29, "requireActivity()");
                return o5.d_2.o(requireActivity29, ((NavBackStackEntry) this.lazyViewModel.getValue()).s);
            // Indices above 28, and negative indices, land here.
            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                // Two kinds of owner fall through to the fragment's own default factory: owners
                // that do not offer a default factory, and owners whose default factory is null.
                // The result is therefore null only if the fragment's own factory is null.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // This calls the fragment's own getDefaultViewModelProviderFactory, including any
                // override it declares.
                return this.fragment.getDefaultViewModelProviderFactory();
        }
    }
}
