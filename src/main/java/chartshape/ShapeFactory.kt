package chartshape

import com.patrykandpatrick.vico.core.common.shape.CorneredShape

/** Shapes of chart components (Vico 2.0.3's CorneredShape factories). */
object ShapeFactory {
    /** Rounded corners, each given in percent of the shorter side (CorneredShape.rounded). */
    fun rounded(topLeftPercent: Int, topRightPercent: Int, bottomRightPercent: Int, bottomLeftPercent: Int): CorneredShape =
        CorneredShape.rounded(topLeftPercent, topRightPercent, bottomRightPercent, bottomLeftPercent)
}
