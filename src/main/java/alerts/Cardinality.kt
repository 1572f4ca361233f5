package alerts

/**
 * Which wells an alert being edited covers. The alerts screen sets it from the alert's wells
 * (AAlertsViewModel.loadWellAlertDetails); a new alert starts UNDETERMINED until the save step
 * works it out.
 */
enum class Cardinality {
    ONE_WELL,
    MORE_THAN_ONE_WELL,
    ALL_WELLS,
    ALL_WELLS_EXCEPT,
    NEW_WELL_ALL,
    UNDETERMINED
}
