package app.adapter

/** The boxes screen's adapter under the name the boxes binding calls it: WellDataAdapter. */
typealias ABoxesAdapter = WellDataAdapter
