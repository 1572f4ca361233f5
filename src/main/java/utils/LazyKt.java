package utils;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import values.LazyValue;

/** kotlin.LazyKt and the app's menu helper under a made-up name. */
public final class LazyKt {
    private LazyKt() {
    }

    /** lazy(initializer) */
    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer);
    }

    /**
     * Puts the menu menuId in the host activity's app bar while the fragment's view is resumed;
     * each selected item of that menu goes to onItemSelected, whose Boolean says whether it was
     * handled. The two arguments after menuId are null from every caller; mask is the
     * default-argument mask of the call.
     */
    public static void addMenu(Fragment fragment, int menuId, Object first, Object second,
            final Function1 onItemSelected, int mask) {
        fragment.requireActivity().addMenuProvider(new MenuProvider() {
            private final HashSet<Integer> itemIds = new HashSet<>();

            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                int first = menu.size();
                menuInflater.inflate(menuId, menu);
                for (int index = first; index < menu.size(); index++) {
                    itemIds.add(menu.getItem(index).getItemId());
                }
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (!itemIds.contains(menuItem.getItemId())) {
                    return false;
                }
                return Boolean.TRUE.equals(onItemSelected.invoke(menuItem));
            }
        }, fragment.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }
}
