package ktx;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import core.LazyValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Fragment helpers under a made-up name: kotlin.LazyKt.lazy and the options menu (addMenuProvider). */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    /** kotlin.LazyKt.lazy */
    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    /**
     * MenuActivity.addMenuProvider for the fragment's view while it is resumed: the menu menuRes is
     * put in the host's app bar, onCreateMenu and onPrepareMenu (either may be null) see the menu,
     * and a selected item goes to onMenuItemSelected, whose Boolean tells whether it was handled.
     * defaults is the defaults mask of the call (the bits of the arguments left at their
     * default); the arguments passed already hold those defaults.
     */
    public static void addMenuProvider(Fragment fragment, final int menuRes, final Function1 onCreateMenu, final Function1 onPrepareMenu, final Function1 onMenuItemSelected, int defaults) {
        fragment.requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(menuRes, menu);
                if (onCreateMenu != null) {
                    onCreateMenu.invoke(menu);
                }
            }

            @Override
            public void onPrepareMenu(Menu menu) {
                if (onPrepareMenu != null) {
                    onPrepareMenu.invoke(menu);
                }
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                return Boolean.TRUE.equals(onMenuItemSelected.invoke(menuItem));
            }
        }, fragment.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }
}
