package app.sorting

/** The list order under the name the dates binding sorts by: comparators.SortComparator (kind 3, newest date first). */
typealias ReportDateComparator = comparators.SortComparator
