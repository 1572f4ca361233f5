package adapters

/** The well notes list adapter under the name the notes binding calls: app.adapter.NoteAdapter. */
typealias AWellNotesAdapter = app.adapter.NoteAdapter
