package com.belvilin.rigvision.adapters

/** The row click callback under the name the dates binding declares: app.adapter.ItemCallback. */
typealias ItemClickedListener = app.adapter.ItemCallback
