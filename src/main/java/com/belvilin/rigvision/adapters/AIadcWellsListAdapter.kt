package com.belvilin.rigvision.adapters

/** The IADC wells list adapter under the name the wells binding calls: app.adapter.IadcWellListAdapter. */
typealias AIadcWellsListAdapter = app.adapter.IadcWellListAdapter
