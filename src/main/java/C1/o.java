package C1;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/** NavigationBarView.OnItemSelectedListener under its shrunk name: a is onNavigationItemSelected. */
public interface o extends NavigationBarView.OnItemSelectedListener {
    /** onNavigationItemSelected */
    boolean a(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return a(item);
    }
}
