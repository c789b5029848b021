package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.NodeDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** OutlinedTextField's sizes that the label cutout (Modifier.outlineCutout) reads; the library keeps them private. */
object OutlinedTextFieldSizes {
    /** The gap between the label and the outline's cut edges. */
    val innerPadding: Dp = 4.dp
}

/** PaddingValues.calculateStartPadding(layoutDirection) */
fun PaddingValues.startPadding(layoutDirection: LayoutDirection): Dp = calculateStartPadding(layoutDirection)

/** DrawContext's size, packed. */
fun DrawContext.size(): Long = size.packedValue

fun DrawContext.canvas(): androidx.compose.ui.graphics.Canvas = canvas

/** scope.drawContext() in the decompiled code reads the property and calls it: the context itself. */
operator fun DrawContext.invoke(): DrawContext = this

/** Dp to px in the draw scope's density. */
fun NodeDrawScope.toPx(dp: Dp): Float = dp.toPx()

/** The canvas draw scope it draws through (LayoutNodeDrawScope.canvasDrawScope): same size and context. */
val NodeDrawScope.canvasScope: DrawScope get() = this

fun NodeDrawScope.getLayoutDirection(): LayoutDirection = layoutDirection

/** The draw size, packed. */
fun DrawScope.size(): Long = size.packedValue
