package app.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * The wells activity's binding (activity_main_wells) under the name its handlers use: the same
 * views as BottomDrawerBaseBinding, which it extends; BottomDrawerContentBinding is the mapper's
 * concrete class.
 */
public abstract class MainWellActivityBinding extends BottomDrawerBaseBinding {
    public MainWellActivityBinding(Object obj, View view, BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout, ConstraintTextBinding contentBinding, NavigationView navigationView, MaterialToolbar toolbar) {
        super(obj, view, bottomNavigationView, drawerLayout, contentBinding, navigationView, toolbar);
    }
}
