package extensions;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lazy.LazyValue;

/** Library extension functions under a made-up holder name (see the members). */
public final class LazyKt {
    private LazyKt() {
    }

    /** kotlin.LazyKt.lazy */
    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    /** NavHostFragment.findNavController (Fragment.findNavController) */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** OnBackPressedDispatcher.addCallback(owner) { ... } */
    public static OnBackPressedCallback addOnBackPressedCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1<? super OnBackPressedCallback, Unit> onBackPressed) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }

    /**
     * The fragment's options menu, with setupMenu$default's arguments: menuRes is added to the host
     * activity while the fragment's view is resumed. statusItemId, when given (mask bit 2 clear),
     * names an item to hide (the menu shows all its items otherwise). The Boolean argument is passed through unread. A selected item goes to
     * onItemSelected, whose Boolean (or Unit) tells whether it was handled.
     */
    public static void setupMenu(final Fragment fragment, final int menuRes, final Integer statusItemId, final Boolean flag, final Function1 onItemSelected, final int mask) {
        fragment.requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(menuRes, menu);
                if ((mask & 2) == 0 && statusItemId != null) {
                    MenuItem item = menu.findItem(statusItemId);
                    if (item != null) {
                        item.setVisible(false);
                    }
                }
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                Object handled = onItemSelected.invoke(menuItem);
                return !(handled instanceof Boolean) || (Boolean) handled;
            }
        }, fragment.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }
}
