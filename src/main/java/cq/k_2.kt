package cq

import com.patrykandpatrick.vico.core.common.shape.CorneredShape

/** R8 name `cq.k_2`: Vico's CorneredShape with one corner for all four (k_2(corner)). */
fun k_2(corner: CorneredShape.Corner): CorneredShape = CorneredShape(corner, corner, corner, corner)
