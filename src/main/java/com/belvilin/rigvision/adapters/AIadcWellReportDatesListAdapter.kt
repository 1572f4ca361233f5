package com.belvilin.rigvision.adapters

/** The report dates list adapter under the name the dates binding calls: app.adapter.DateAdapter. */
typealias AIadcWellReportDatesListAdapter = app.adapter.DateAdapter
