package format

/** Vico's value formatter of an axis under the name AppHelpers.rememberAxisItem uses. */
typealias ChatTimetableHandler = com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
