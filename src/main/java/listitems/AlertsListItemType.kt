package listitems

import adapter.ListItemType

/** adapter.ListItemType under the made-up name the alerts view model uses. */
typealias AlertsListItemType = ListItemType
