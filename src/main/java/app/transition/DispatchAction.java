package app.transition;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.NavController;

import app.databinding.BottomDrawerBaseBinding;
import app.databinding.DrawerBaseBinding;

import com.belvilin.rigvision.ui.ALoginActivity;
import com.belvilin.rigvision.ui.AMainIadcActivity;
import com.belvilin.rigvision.ui.AMainWellActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Drawer item handler of the two main activities. `mode` selects the branch in
 * onNavigationItemSelected and fixes what owner, second and third hold.
 */
public final class DispatchAction implements NavigationView.OnNavigationItemSelectedListener {
    public final int mode;
    public final Object owner;
    public final Object second;
    public final Object third;

    /**
     * The argument order is owner, third, second. The second argument is stored in `third`, so
     * callers must pass values in this order to match the casts in each mode branch.
     */
    public DispatchAction(Object owner, Object third, Object second, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.third = third;
        this.second = second;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Mode 6: owner is the activity, second the NavController, third the DrawerBaseBinding.
        // Any other mode swaps owner and third: owner is the BottomDrawerBaseBinding and third the
        // activity.
        switch (this.mode) {
            case 6:
                AMainIadcActivity context = (AMainIadcActivity) this.owner;
                NavController navController = (NavController) this.second;
                int itemId = item.getItemId();
                // Logout passes the "logout" extra and finishes this activity, so back does not
                // return to it. The drawer is not closed on this path.
                if (itemId != 2131362339) {
                    DrawerBaseBinding drawerBaseBinding = (DrawerBaseBinding) this.third;
                    if (itemId != 2131362342) {
                        if (itemId != 2131362338) {
                            if (itemId != 2131362336) {
                                if (itemId != 2131362337) {
                                    if (itemId != 2131361912) {
                                        return false;
                                    }
                                    navController.navigate(2131361793, null, null);
                                    drawerBaseBinding.drawerLayout.closeDrawers();
                                } else {
                                    navController.navigate(2131361797, null, null);
                                    drawerBaseBinding.drawerLayout.closeDrawers();
                                }
                            } else {
                                // These version values are fixed literals. The same pair is
                                // repeated in the other branch, so both must be changed together.
                                Bundle bundle = new Bundle();
                                bundle.putString("versionName", "1.0.5");
                                bundle.putInt("versionCode", 95);
                                navController.navigate(2131361792, bundle, null);
                                drawerBaseBinding.drawerLayout.closeDrawers();
                            }
                        } else {
                            // Already on this screen: only close the drawer
                            drawerBaseBinding.drawerLayout.closeDrawers();
                            return false;
                        }
                    } else {
                        // Switching to the other main activity finishes this one, so only one main
                        // screen stays on the back stack.
                        context.startActivity(new Intent(context, AMainWellActivity.class));
                        context.finish();
                        drawerBaseBinding.drawerLayout.closeDrawers();
                    }
                } else {
                    Intent intent = new Intent(context, ALoginActivity.class);
                    intent.putExtra("logout", true);
                    context.startActivity(intent);
                    context.finish();
                }
                // Every matched item except the current-screen one reaches here and reports true.
                // Unmatched ids return false earlier.
                return true;
            default:
                AMainWellActivity wellActivity = (AMainWellActivity) this.third;
                NavController wellNavController = (NavController) this.second;
                int selectedId = item.getItemId();
                BottomDrawerBaseBinding bottomDrawerBaseBinding = (BottomDrawerBaseBinding) this.owner;
                // Same item ids as mode 6, but the roles swap. Here 2131362342 is the current
                // screen and 2131362338 opens the other main activity.
                if (selectedId != 2131362342) {
                    if (selectedId == 2131362339) {
                        Intent intent = new Intent(wellActivity, ALoginActivity.class);
                        intent.putExtra("logout", true);
                        wellActivity.startActivity(intent);
                        wellActivity.finish();
                    } else if (selectedId == 2131362338) {
                        wellActivity.startActivity(new Intent(wellActivity, AMainIadcActivity.class));
                        wellActivity.finish();
                        bottomDrawerBaseBinding.drawerLayout.closeDrawers();
                    } else if (selectedId == 2131362336) {
                        Bundle bundle = new Bundle();
                        bundle.putString("versionName", "1.0.5");
                        bundle.putInt("versionCode", 95);
                        wellNavController.navigate(2131361792, bundle, null);
                        bottomDrawerBaseBinding.drawerLayout.closeDrawers();
                    } else if (selectedId == 2131362337) {
                        wellNavController.navigate(2131361797, null, null);
                        bottomDrawerBaseBinding.drawerLayout.closeDrawers();
                    } else {
                        if (selectedId != 2131361912) {
                            return false;
                        }
                        wellNavController.navigate(2131361793, null, null);
                        bottomDrawerBaseBinding.drawerLayout.closeDrawers();
                    }
                    return true;
                }
                // Already on this screen: only close the drawer
                bottomDrawerBaseBinding.drawerLayout.closeDrawers();
                return false;
        }
    }
}
