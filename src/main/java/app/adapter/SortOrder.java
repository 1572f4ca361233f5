package app.adapter;

/**
 * Order of the note and survey lists: by time or by depth.
 */
public enum SortOrder {
    SORT_TIME,
    SORT_DEPTH
}
