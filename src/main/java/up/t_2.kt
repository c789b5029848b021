package up

/** R8 name `up.t_2`: Vico's CartesianValueFormatter (a data label's or an axis' value formatter). */
typealias t_2 = com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
