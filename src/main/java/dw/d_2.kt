package dw

/** R8 name `dw.d_2`: kotlin's ClosedFloatingPointRange, as Vico's axis item placers take an x range (of Doubles). */
typealias d_2 = ClosedFloatingPointRange<Double>
