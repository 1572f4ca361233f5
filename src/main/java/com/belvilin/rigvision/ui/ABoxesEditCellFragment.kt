package com.belvilin.rigvision.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belvilin.rigvision.R
import com.belvilin.rigvision.data.ATextScreen
import com.belvilin.rigvision.data.ATextScreenConfig
import com.belvilin.rigvision.data.local.AWellDatabase
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel
import com.belvilin.rigvision.viewmodels.ABoxesViewModel
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BoxesCellState
import helpers.setupMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.handlers.BoxesEditCellArgs
import app.ui.handlers.BoxesEditCellCollector

@AndroidEntryPoint
class ABoxesEditCellFragment : app.di.HiltEntryFragment() {
    private val navArgs: BoxesEditCellArgs by navArgs()
    /**
     * Scoped as the text screen scopes them (its back-stack entry, the nav graph's), so this screen
     * reads the same dataScreen as the screen that opened it. cellViewModel belongs to this fragment only.
     */
    private val boxesViewModel: ABoxesViewModel by viewModels({ findNavController().getBackStackEntry(R.id.ABoxesFragment) })
    val cellViewModel: ABoxesCellViewModel by viewModels()
    private val dataCacheViewModel: AWellDataCacheViewModel by viewModels({ findNavController().getBackStackEntry(R.id.main_nav_graph) })

    /** The same view models as lazies, as the screen's dialog handlers read them. */
    @JvmField
    val boxesViewModelLazy = viewModels<ABoxesViewModel>({ findNavController().getBackStackEntry(R.id.ABoxesFragment) })
    @JvmField
    val dataCacheViewModelLazy = viewModels<AWellDataCacheViewModel>({ findNavController().getBackStackEntry(R.id.main_nav_graph) })

    /**
     * Set while a save runs (SAVING), so the NONE that ends it takes this screen back; see
     * EditCellStateCoroutine.
     */
    @JvmField
    var injected = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<BoxesCellState>(
            inflater,
            R.layout.a_data_box_cell,
            container,
            false
        )
        binding.data = cellViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val navController = findNavController()

        // With no dataScreen loaded, the cell view model stays empty and no database load starts.
        boxesViewModel.screenExposed.value?.let { dataScreen: ATextScreen ->
            cellViewModel.screenLive.value = dataScreen

            // getOrNull means a box or line index outside the config leaves cellConfig unset
            // instead of throwing.
            dataScreen.config.getOrNull(navArgs.rowIndex)?.getOrNull(navArgs.columnIndex)?.let { configItem: ATextScreenConfig ->
                // Work on a copy of the cell config, styles included
                val box = configItem.copy()
                // Each style is replaced with its own copy, so style edits on box are not made
                // through configItem's style references.
                box.labelStyle = configItem.labelStyle.copy()
                box.valueStyle = configItem.valueStyle.copy()
                box.unitsStyle = configItem.unitsStyle.copy()

                cellViewModel.alarmLowLive.value = box.alarmLow
                cellViewModel.alarmHighLive.value = box.alarmHigh
                cellViewModel.configLive.value = box
                cellViewModel.rowIndex = navArgs.rowIndex
                cellViewModel.columnIndex = navArgs.columnIndex
            }

            val database: AWellDatabase = cellViewModel.databaseFactory.getInstance(dataScreen.masterWellId)
            // Runs in the view model's scope, so the load is not cancelled when this view is
            // destroyed, only when cellViewModel is cleared.
            cellViewModel.viewModelScope.launch(Dispatchers.IO) {
                cellViewModel.loadData(database)
            }
        }

        // Collection pauses below STARTED, so popBackStack is never called while the fragment is
        // stopped. Each save state goes to EditCellStateCoroutine.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            BoxesEditCellCollector(this@ABoxesEditCellFragment, navController).invoke(this)
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.popBackStack()
        }

        binding.btnForceClose.setOnClickListener {
            findNavController().popBackStack()
        }

        setupMenu(R.menu.menu_edit_cell) {
            app.collections.ActionHandler(this, 8).invoke(it)
        }

        return binding.root
    }
}
