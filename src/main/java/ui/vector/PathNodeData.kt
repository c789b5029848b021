/*
 * Holds every property of a vector path node and gives it value equality: two instances are equal
 * exactly when all fourteen fields match, and hashCode combines the same fields, so equal
 * instances hash alike.
 */
package ui.vector

import androidx.compose.ui.graphics.Brush

class PathNodeData (
    val name: String,
    val nodes: List<Any?>,
    val fillType: Int,
    val fill: Brush?,
    val fillAlpha: Float,
    val stroke: Brush?,
    val strokeAlpha: Float,
    val strokeWidth: Float,
    val strokeLineCap: Int,
    val strokeLineJoin: Int,
    val strokeMiterLimit: Float,
    val trimPathStart: Float,
    val trimPathEnd: Float,
    val trimPathOffset: Float,
) : VectorNodeData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance is never equal to a
        // PathNodeData.
        if (other == null || javaClass != other.javaClass) return false
        other as PathNodeData
        if (name != other.name) return false
        if (fill != other.fill) return false
        // Float fields compare with !=, so 0f and -0f count as equal, and a NaN field makes two
        // distinct instances unequal.
        if (fillAlpha != other.fillAlpha) return false
        if (stroke != other.stroke) return false
        if (strokeAlpha != other.strokeAlpha) return false
        if (strokeWidth != other.strokeWidth) return false
        if (strokeLineCap != other.strokeLineCap) return false
        if (strokeLineJoin != other.strokeLineJoin) return false
        if (strokeMiterLimit != other.strokeMiterLimit) return false
        if (trimPathStart != other.trimPathStart) return false
        if (trimPathEnd != other.trimPathEnd) return false
        if (trimPathOffset != other.trimPathOffset) return false
        if (fillType != other.fillType) return false
        // The node list is compared last, after all the scalar fields, and relies on element-wise
        // equality of its contents.
        if (nodes != other.nodes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Each step multiplies by 31 and adds the next field, and a null fill or stroke adds 0.
        // For name hash n and nodes hash m, the running value after this line is 31*n+m.
        result = 31 * result + nodes.hashCode()
        result = 31 * result + (fill?.hashCode() ?: 0)
        result = 31 * result + fillAlpha.hashCode()
        result = 31 * result + (stroke?.hashCode() ?: 0)
        result = 31 * result + strokeAlpha.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + strokeLineCap.hashCode()
        result = 31 * result + strokeLineJoin.hashCode()
        result = 31 * result + strokeMiterLimit.hashCode()
        result = 31 * result + trimPathStart.hashCode()
        result = 31 * result + trimPathEnd.hashCode()
        result = 31 * result + trimPathOffset.hashCode()
        result = 31 * result + fillType.hashCode()
        return result
    }
}
