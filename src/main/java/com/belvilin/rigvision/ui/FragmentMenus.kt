package com.belvilin.rigvision.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Adds the options menu menuRes to the host activity while the fragment's view is resumed; a
 * selected item runs onItemSelected and counts as handled.
 */
fun Fragment.setupMenu(menuRes: Int, onItemSelected: (MenuItem) -> Unit) {
    requireActivity().addMenuProvider(object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(menuRes, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            onItemSelected(menuItem)
            return true
        }
    }, viewLifecycleOwner, Lifecycle.State.RESUMED)
}
