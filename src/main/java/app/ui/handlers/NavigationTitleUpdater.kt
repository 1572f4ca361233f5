/*
 * On each navigation, sets the toolbar's first child, which must be a TextView, to the new title.
 * A "label" string argument wins when present; otherwise the destination's own label is used.
 */
package app.ui.handlers

import android.os.Bundle
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.databinding.DrawerBaseBinding

class NavigationTitleUpdater(private val binding: DrawerBaseBinding) : NavController.OnDestinationChangedListener {
    public override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        (binding.toolbar.getChildAt(0) as TextView).text = arguments?.getString("label") ?:
                destination.label
    }
}
