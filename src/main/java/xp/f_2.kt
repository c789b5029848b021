package xp

/** R8 name `xp.f_2`: Vico's DefaultCartesianMarker.ValueFormatter (the marker label's formatter). */
typealias f_2 = com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker.ValueFormatter
