package adapter

/** Rows of the alerts list: a state header, a well sub-header, or one alert's details. */
enum class ListItemType {
    STATE_HEADER,
    SUB_HEADER,
    ITEM_DETAILS
}
