package adapters

/** The company list adapter under the name the companies binding calls: app.adapter.CompanyAdapter. */
typealias ACompaniesListAdapter = app.adapter.CompanyAdapter
