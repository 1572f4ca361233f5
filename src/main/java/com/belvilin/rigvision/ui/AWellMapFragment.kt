package com.belvilin.rigvision.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.MarkerHolder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.maps.android.ktx.awaitMap
import com.belvilin.rigvision.R
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentWellMapBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AWellMapFragment : Fragment() {
    lateinit var mapFragment: SupportMapFragment
    @Inject
    lateinit var markerHolder: MarkerHolder
    private val viewModel: AWellInfoViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentWellMapBinding = DataBindingUtil.inflate(inflater, 2131558482, container, false)

        // set once the child map fragment has its map ready
        var googleMap: GoogleMap? = null
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        // awaitMap suspends until the child map is ready, so googleMap stays null until then.
        lifecycleScope.launch {
            googleMap = mapFragment.awaitMap()
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.detailsView.observe(viewLifecycleOwner) {
            // Details that change before the map is ready clear nothing, because googleMap is
            // still null.
            googleMap?.clear()
        }
        return binding.root
    }
}
