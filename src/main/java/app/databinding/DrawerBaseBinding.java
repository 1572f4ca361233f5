package app.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base for drawer layouts. The 1 passed to super matches the one local field observed, the
 * included logged-in-as binding.
 */
public abstract class DrawerBaseBinding extends ViewDataBinding {
    public final ConstraintTextBinding contentBinding;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final MaterialToolbar toolbar;

    public DrawerBaseBinding(Object obj, View view, DrawerLayout drawerLayout, ConstraintTextBinding contentBinding, NavigationView navigationView, MaterialToolbar toolbar) {
        super(obj, view, 1);
        this.drawerLayout = drawerLayout;
        this.contentBinding = contentBinding;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
