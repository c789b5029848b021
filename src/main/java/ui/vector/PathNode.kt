/*
 * Draws one vector path with optional fill and stroke, caching derived work between frames. draw
 * rebuilds sourcePath from nodes only when sourceDirty is set, recomputes the trimmed renderPath
 * when either dirty flag is set, and rebuilds the cached stroke style only when strokeDirty is
 * set. Callers that change properties must set the matching flag. Without trimming, renderPath is
 * the same object as sourcePath.
 */
package ui.vector

import android.graphics.Path
import androidx.compose.ui.graphics.Brush
import app.compose.bridge.PathFactory
import app.compose.bridge.PathMeasureWrapper
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.draw.StrokeStyle

class PathNode : VectorNode() {
    var nodes: List<Any?> = emptyList()
    val sourcePath : androidx.compose.ui.graphics.Path
    var renderPath : androidx.compose.ui.graphics.Path
    /**
     * Created on the first trimmed update; NONE mode means no synchronization, so the node must be
     * used from one thread.
     */
    val pathMeasure = lazy(LazyThreadSafetyMode.NONE, PathMeasureFactory.PATH_MEASURE_FACTORY)
    var sourceDirty = true
    var strokeDirty = true
    var renderDirty = false
    var fill : Brush? = null
    var fillAlpha = 1f
    var stroke : Brush? = null
    var strokeAlpha = 1f
    var strokeWidth = 0f
    var strokeMiterLimit = 4f
    var strokeLineCap = 0
    var strokeLineJoin = 0
    var strokeStyle : StrokeStyle? = null
    var trimPathStart = 0f
    var trimPathEnd = 1f
    var trimPathOffset = 0f
    /**
     * Scratch path reused for the two pieces of a wrapped trim.
     */
    var trimBuffer : androidx.compose.ui.graphics.Path? = null

    init {
        sourcePath = PathFactory.create()
        renderPath = sourcePath
    }

    override fun draw(drawScope: DrawScope) {
        if (sourceDirty) {
            StringBuilderUtils.toPath(nodes, sourcePath)
            updatePath()
        } else if (renderDirty) {
            updatePath()
        }
        sourceDirty = false
        renderDirty = false
        this.fill?.let {
            drawScope.drawImageWithLayout(renderPath, it, fillAlpha)
        }
        this.stroke?.let {
            var strokeStyle = strokeStyle
            if (strokeDirty || strokeStyle == null) {
                strokeStyle = StrokeStyle(this.strokeWidth, this.strokeMiterLimit, this.strokeLineCap, this.strokeLineJoin)
                this.strokeStyle = strokeStyle
                strokeDirty = false
            }
            drawScope.drawImageWithLayout(renderPath, it, strokeAlpha, strokeStyle)
        }
    }

    fun updatePath() {
        val trimValue1 = trimPathStart
        val source = sourcePath
        // The full range 0 to 1 needs no trim, so sourcePath is drawn directly.
        if (trimValue1 == 0f && trimPathEnd == 1f) {
            renderPath = source
            return
        }
        // A separate path is allocated the first time, so trimming never writes into sourcePath;
        // after that it is rewound and its earlier fill type is applied again.
        if (renderPath == source) {
            renderPath = PathFactory.create()
        } else {
            val fillType = if (renderPath.path.fillType == Path.FillType.EVEN_ODD) 1 else 0
            renderPath.path.rewind()
            renderPath.setFillType(fillType)
        }
        // Example: start 0.5, end 1.0 and offset 0.25 give 0.75 and 0.25, so start passes stop and
        // the trim wraps.
        val trimPathStart = (this.trimPathStart + this.trimPathOffset) % 1.0f
        val trimPathEnd = (this.trimPathEnd + this.trimPathOffset) % 1.0f
        val pathMeasure = this.pathMeasure.value as PathMeasureWrapper
        pathMeasure.let {
            it.measure.setPath(source.path, false)
            val length = it.measure.length
            val start = length * trimPathStart
            val stop = length * trimPathEnd
            if (start > stop) {
                // The trimmed range wraps past the end of the path, so it is built from two segments
                var pathBuffer = trimBuffer
                if (pathBuffer == null) {
                    pathBuffer = PathFactory.create()
                    trimBuffer = pathBuffer
                }
                // Appends the tail from start to the path's end, then the head from 0 to stop; the
                // reset before each piece keeps the pieces separate.
                pathBuffer.reset()
                it.getSegment(start, length, pathBuffer)
                androidx.compose.ui.graphics.Path.appendTo(renderPath, pathBuffer)
                pathBuffer.reset()
                it.getSegment(0f, stop, pathBuffer)
                androidx.compose.ui.graphics.Path.appendTo(renderPath, pathBuffer)
            } else {
                it.getSegment(start, stop, renderPath)
            }
            return
        }
    }

    override fun toString() : String {
        return sourcePath.toString()
    }
}
