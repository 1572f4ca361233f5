package app.databinding

/** The binding the mapper builds for fragment_well_map (HeaderBinding), under the name the map screen uses. */
typealias FragmentWellMapBinding = HeaderBinding
