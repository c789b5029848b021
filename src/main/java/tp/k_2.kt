package tp

/** R8 name `tp.k_2`: Vico's Axis (start and bottom axes of a cartesian chart). */
typealias k_2 = com.patrykandpatrick.vico.core.cartesian.axis.Axis<*>
