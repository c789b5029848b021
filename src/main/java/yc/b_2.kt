package yc

import coil3.size.Dimension

/** R8 name yc.b_2: coil's Dimension.Undefined object; a is the instance. */
object b_2 {
    @JvmField
    val a: Dimension = Dimension.Undefined
}
