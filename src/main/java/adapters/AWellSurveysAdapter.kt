package adapters

/** The well surveys list adapter under the name the surveys binding calls: app.adapter.SurveyListAdapter. */
typealias AWellSurveysAdapter = app.adapter.SurveyListAdapter
