package com.belvilin.rigvision.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.MarkerHolder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.maps.android.ktx.awaitMap
import com.belvilin.rigvision.R
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentWellMapBinding
import app.databinding.WellSurveysHeaderBinding
import com.google.android.gms.maps.model.Marker
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AWellMapFragment : app.di.HiltEntryFragment() {
    lateinit var mapFragment: SupportMapFragment
    @Inject
    lateinit var markerHolder: MarkerHolder
    private val viewModel: AWellInfoViewModel by hiltNavGraphViewModels(R.id.main_nav_graph)

    /** The child map fragment, under the name the map setup reads. */
    val fGoogleMapsFragment: SupportMapFragment get() = mapFragment

    /** The well info view model, as the lazy the map setup reads it from. */
    val wellInfoViewModelLazy: Lazy<AWellInfoViewModel> = lazy { viewModel }

    /**
     * Shows a marker's title and its several snippet lines (rig, company, location, status and
     * depth) in view_map_marker; the map's own window shows one snippet line only.
     */
    val fMapInfoWindowAdapter = object : GoogleMap.InfoWindowAdapter {
        override fun getInfoWindow(marker: Marker): View? = null

        override fun getInfoContents(marker: Marker): View {
            val markerBinding: WellSurveysHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_map_marker, null, false)
            markerBinding.titleText.text = marker.title
            markerBinding.subtitleText.text = marker.snippet
            return markerBinding.root
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentWellMapBinding = DataBindingUtil.inflate(inflater, 2131558482, container, false)

        // set once the child map fragment has its map ready
        var googleMap: GoogleMap? = null
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        // awaitMap suspends until the child map is ready, so googleMap stays null until then.
        lifecycleScope.launch {
            googleMap = mapFragment.awaitMap()
        }
        // The well's marker: placed once the map is ready (WellMapLauncher), its text renewed
        // with the details (ActionHandler kind 20)
        val markerRef = kotlin.jvm.internal.Ref.ObjectRef<Marker?>()
        lifecycleScope.launch { app.ui.handlers.WellMapLauncher(this@AWellMapFragment, markerRef) }
        viewModel.detailsView.observe(viewLifecycleOwner) { app.collections.ActionHandler(markerRef, 20).invoke(it) }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.detailsView.observe(viewLifecycleOwner) {
            // Details that change before the map is ready clear nothing, because googleMap is
            // still null.
            // Once the well's marker is placed, the map keeps it.
            if (markerRef.element == null) googleMap?.clear()
        }
        return binding.root
    }
}
