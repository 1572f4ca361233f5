/*
 * Holds the views of a layout that combines a drawer, a bottom navigation bar, a navigation view
 * and a toolbar, plus the binding of an included content layout. Concrete subclasses fill these
 * fields through the constructor and run the rebind cycle.
 */
package app.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import databinding.ViewBinding;

public abstract class BottomDrawerBaseBinding extends ViewBinding {
    public final BottomNavigationView bottomNavigation;
    /**
     * This is a nested binding, not a view, so subclasses must forward invalidation and execution
     * to it for the included views to refresh.
     */
    public final ConstraintTextBinding contentBinding;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final MaterialToolbar toolbar;

    public BottomDrawerBaseBinding(Object obj, View view, BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout, ConstraintTextBinding contentBinding, NavigationView navigationView, MaterialToolbar toolbar) {
        super(1, view, obj);
        this.bottomNavigation = bottomNavigationView;
        this.drawerLayout = drawerLayout;
        this.contentBinding = contentBinding;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
