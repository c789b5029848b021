package cq

import com.patrykandpatrick.vico.core.common.shape.CorneredShape

/** R8 name `cq.c_2`: Vico's CorneredShape.Corner statics; `b` is Corner.Rounded. */
object c_2 {
    @JvmField
    val b: CorneredShape.Corner = CorneredShape.Corner.Rounded
}
