@file:JvmName("MenuSetup")

package helpers

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Puts the menu [menuId] in the host activity's app bar while this fragment's view is resumed
 * (MenuHost.addMenuProvider) and hands each selected item of that menu to [onItemSelected]; other
 * items are left to the activity.
 */
fun Fragment.setupMenu(menuId: Int, onItemSelected: (MenuItem) -> Unit) {
    requireActivity().addMenuProvider(object : MenuProvider {
        val itemIds = HashSet<Int>()

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            val first = menu.size()
            menuInflater.inflate(menuId, menu)
            for (index in first until menu.size()) {
                itemIds.add(menu.getItem(index).itemId)
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            if (menuItem.itemId !in itemIds) return false
            onItemSelected(menuItem)
            return true
        }
    }, viewLifecycleOwner, Lifecycle.State.RESUMED)
}
