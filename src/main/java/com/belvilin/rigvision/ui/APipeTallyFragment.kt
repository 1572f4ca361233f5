/*
 * Shows a well's pipe tally as a grid under a hand-built header row of nine column titles, sized
 * from the screen density. LiveData from the fragment's own view model and from the
 * nav-graph-scoped cache view model is observed through ObserverDelegate, with numbered
 * PipeTallyResultHandler and PipeTallyBindingHandler variants. The public @JvmField flags and
 * selectedWell are state that those helpers can read and set directly. Two toggle buttons pick the
 * sort order through PipeTallyOrderListener, and a swipe shows loading for three seconds. After
 * everything is wired, a PipeTallyRefresher is handed to x_2.n.
 */
package com.belvilin.rigvision.ui

import Y3.D_2
import Y3.x_2
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.i0_2
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.belvilin.rigvision.R
import com.belvilin.rigvision.data.AWellData
import com.belvilin.rigvision.viewmodels.APipeTallyViewModel
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PipeTallyBinding
import app.ui.handlers.ObserverDelegate
import handlers.PipeTallyBindingHandler
import app.ui.handlers.PipeTallyFragmentArgs
import app.ui.handlers.PipeTallyOrderListener
import app.ui.handlers.PipeTallyRefresher
import app.ui.handlers.PipeTallyResultHandler
import kotlin.math.roundToInt

@AndroidEntryPoint
class APipeTallyFragment : app.di.HiltEntryFragment() {
    private val viewModel: APipeTallyViewModel by viewModels()
    /**
     * Scoped to main_nav_graph, so every destination in that graph shares this cache view model
     * instance.
     */
    private val cacheViewModel: AWellDataCacheViewModel by hiltNavGraphViewModels(R.id.main_nav_graph)

    private val filterSort: PipeTallyFragmentArgs by navArgs()

    @JvmField
    var ready = false
    @JvmField
    var selectionChanged = false
    @JvmField
    var firstLoad = true
    private var refreshInProgress = false
    private var wellData: AWellData? = null
    private var columnHeaders = arrayListOf<CharSequence>()

    // Read and written by the observer callbacks (PipeTallyResultHandler) and the reload
    // (PipeTallyRefreshCoroutine).
    @JvmField
    var wellsPending = false
    @JvmField
    var selectedWell: AWellData? = null
    @JvmField
    val filterViewModelLazy = navArgs<PipeTallyFragmentArgs>()

    /**
     * Lets helper classes holding this fragment reach the private view model.
     */
    fun getPipeTallyViewModel(): APipeTallyViewModel = viewModel

    override fun onCreateView(li: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: PipeTallyBinding = DataBindingUtil.inflate(li, R.layout.b_pipe_tally, container, false)
        // Nine titles; their order fixes the column order, and their count fixes the grid span and
        // header width below.
        columnHeaders = arrayListOf(getText(R.string.column_text__joint_num),getText(R.string.column_text__event_time),getText(R.string.column_text__order),getText(R.string.column_text__joint_len),getText(R.string.column_text__act_torque),getText(R.string.column_text__min_torque),getText(R.string.column_text__max_torque),getText(R.string.column_text__rpm),getText(R.string.column_text__peak_torque))

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // With nine headers, each grid row holds nine cells, lining up under the header row.
        binding.mRecyclerView.layoutManager = GridLayoutManager(binding.mRecyclerView.context, columnHeaders.size)


        val tableLayout = binding.mContentLayout
        val columnCountCopy = columnHeaders.size
        val columnHeadersCopy = columnHeaders

        // Drops any children the inflated layout already has, so only the generated header cells
        // remain.
        tableLayout.removeAllViewsInLayout()

        val defaultCellWidth = 150f
        // Example at density 2.0: 9 × 150 × 2 = 2700, plus 0.5 × 9 = 4.5, gives 2704.5, which
        // rounds to 2705 px. The 0.5 per column is not scaled by density.
        val totalWidth = columnCountCopy.toFloat() * defaultCellWidth * resources.displayMetrics.density + 0.5f * columnCountCopy
        tableLayout.layoutParams.width = totalWidth.roundToInt()

        // One header cell per column
        for (i in 0 until columnCountCopy) {
            // Inflated against tableLayout without attaching, so the cell gets that layout's
            // params before addView; generateViewId gives each cell a distinct id.
            val headerCell = li.inflate(R.layout.b_pipe_tally_header_cell, tableLayout, false) as TextView
            headerCell.text = columnHeadersCopy[i]
            headerCell.id = View.generateViewId()
            tableLayout.addView(headerCell)
        }

        // Across this method, PipeTallyResultHandler gets a distinct number from 0 to 4 for each
        // observed source.
        viewModel.loadingLive.observe(viewLifecycleOwner, ObserverDelegate(10, PipeTallyResultHandler(this,2)))
        cacheViewModel.timeDataLiveAlias.observe(viewLifecycleOwner,ObserverDelegate(10, PipeTallyResultHandler(this,3)))
        cacheViewModel.connectionStatusAlias.observe(viewLifecycleOwner,ObserverDelegate(10, PipeTallyResultHandler(this,4)))

        val toggleGroup = binding.mToggleGroup
        val sortOneButton = binding.mButtonOne
        val sortTwoButton = binding.mButtonTwo
        // The ascending setting checks button one; otherwise button two starts checked.
        toggleGroup.check(if(viewModel.session.settings.pipeTallyAscending){ sortOneButton.id }else{ sortTwoButton.id })

        sortOneButton.setOnClickListener(PipeTallyOrderListener(this,0))
        sortTwoButton.setOnClickListener(PipeTallyOrderListener(this,1))

        val refreshIndicator = binding.mRefreshLayout
        // loadingLive now has two observers, result handler 2 and binding handler 1; both run on
        // each change.
        viewModel.loadingLive.observe(viewLifecycleOwner, ObserverDelegate(10, PipeTallyBindingHandler(binding, 1)))

        // Overlapping pulls post separate resets: pulls at 0 s and 2 s set loading false at 3 s
        // and again at 5 s.
        fun refreshPipeTally(){
            viewModel.setLoading(true)
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.setLoading(false)
            }, 3000)
        }
        refreshIndicator.setOnRefreshListener { refreshPipeTally() }

        viewModel.selectedIndexView.observe(viewLifecycleOwner, ObserverDelegate(10, PipeTallyBindingHandler(binding, 0)))
        viewModel.responseView.observe(viewLifecycleOwner, ObserverDelegate(10, PipeTallyResultHandler(this,0)))
        viewModel.cellsView.observe(viewLifecycleOwner, ObserverDelegate(10, PipeTallyResultHandler(this,1)))
        // Started only after every observer above is registered, tied to the view lifecycle owner.
        x_2.n(i0_2.h(viewLifecycleOwner),D_2.b,null,PipeTallyRefresher(this, null),2)

        return binding.root
    }


}
