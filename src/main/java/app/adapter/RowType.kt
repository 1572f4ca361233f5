package app.adapter

/** The alerts list's row kinds under the name AlertRemover uses. */
typealias RowType = adapter.ListItemType
