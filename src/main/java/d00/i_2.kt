package d00

/**
 * R8 name `d00.i_2`: Vico's DefaultCartesianMarker (label, valueFormatter, labelPosition, indicator,
 * indicatorSizeDp, guideline).
 */
typealias i_2 = com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
