package com.belvilin.rigvision.adapters

/** The trip details cell adapter under the name the trip details binding calls: app.adapter.TripDetailAdapter. */
typealias AWellTripDetailsAdapter = app.adapter.TripDetailAdapter
