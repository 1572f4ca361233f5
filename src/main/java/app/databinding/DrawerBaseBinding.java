/*
 * Holds the drawer layout, navigation view and toolbar of a screen, plus the binding of its
 * included content layout.
 */
package app.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import databinding.ViewBinding;

public abstract class DrawerBaseBinding extends ViewBinding {
    /**
     * This is a nested binding, so a subclass must invalidate and execute it for the included
     * content to refresh.
     */
    public final ConstraintTextBinding contentBinding;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final MaterialToolbar toolbar;

    /**
     * The four views are stored unchanged; subclasses supply the rebind cycle that keeps
     * contentBinding current.
     */
    public DrawerBaseBinding(Object obj, View view, DrawerLayout drawerLayout, ConstraintTextBinding contentBinding, NavigationView navigationView, MaterialToolbar toolbar) {
        super(1, view, obj);
        this.drawerLayout = drawerLayout;
        this.contentBinding = contentBinding;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
