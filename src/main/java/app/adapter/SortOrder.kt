package app.adapter

/** Order of the notes and surveys lists: by time or by depth. */
enum class SortOrder {
    SORT_TIME,
    SORT_DEPTH
}
