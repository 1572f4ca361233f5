/*
 * Lets a navigation drawer listener be written as one onMenuItemClick method; the default method
 * sends each selection to it.
 */
package app.menu;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

/** NavigationView.OnNavigationItemSelectedListener under a made-up name: onMenuItemClick is onNavigationItemSelected. */
public interface ItemSelectedListener extends NavigationView.OnNavigationItemSelectedListener {
    /** onNavigationItemSelected */
    boolean onMenuItemClick(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        // The result is returned unchanged, so true marks the item as selected.
        return onMenuItemClick(item);
    }
}
