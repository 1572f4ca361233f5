package helpers;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lazyinit.LazyValue;

/** Fragment helpers of the strip chart screen: the owner lazy and its options menu. */
public final class FragmentHelpers {
    /** The menu each fragment's addMenu provider last created, so its items can be updated. */
    private static final Map<Fragment, Menu> MENUS = new WeakHashMap<>();

    private FragmentHelpers() {
    }

    /** kotlin.LazyKt.lazy */
    public static <T> LazyValue<T> lazyOwner(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    /**
     * Adds the options menu menuRes to the host activity while the fragment's view is resumed. The
     * item statusItemId is shown; a selected item goes to onItemSelected, whose Boolean tells
     * whether it was handled.
     */
    public static void addMenu(final Fragment fragment, final int menuRes, Object onCreate, Object onPrepare, final int statusItemId, final Function1 onItemSelected) {
        fragment.requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(menuRes, menu);
                MenuItem statusItem = menu.findItem(statusItemId);
                if (statusItem != null) {
                    statusItem.setVisible(true);
                }
                MENUS.put(fragment, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                return Boolean.TRUE.equals(onItemSelected.invoke(menuItem));
            }
        }, fragment.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    /** The item itemId of the menu addMenu made for this fragment, or null when there is none yet. */
    public static MenuItem findMenuItem(Fragment fragment, int itemId) {
        Menu menu = MENUS.get(fragment);
        return menu != null ? menu.findItem(itemId) : null;
    }
}
