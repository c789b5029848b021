/*
 * Holds three unrelated single-argument bodies selected by a, each casting the six loosely typed
 * fields its caller supplied. Branch 0 is a draw callback: from color, progress and cross-fraction
 * states it paints a square rounded box with an optional separate border, then strokes a
 * three-point path trimmed by progress. Branch 1 is a placement callback that places each measured
 * child using the box size and alignment carried in the fields. Branch 2 receives a map view and
 * launches a coroutine once, keeping the returned Job in a mutable state so that later calls find
 * it and do nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.material

import com.google.android.gms.maps.MapView
import coroutines.Builders
import coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import coroutines.Job
import coroutinesinternal.MainDispatcher
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawscope.Fill
import drawscope.Stroke
import graphics.Color
import kotlinx.coroutines.CoroutineStart
import layout.BoxLayouts
import layout.BoxPolicy
import com.google.maps.android.compose.CameraPositionState
import maps.MapCallbacks
import mathutil.Interpolation
import androidx.compose.runtime.CompositionContext
import rawtypes.MutableState
import rawtypes.State
import androidx.compose.ui.layout.IntrinsicMeasureScope

// Type 0 draws a checkbox, type 1 places box children, type 2 starts the map content job.
class o0_2(b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, i: Int) : (Any?) -> Any? {
    /**
     * Taken from the last constructor argument: 0 and 1 pick their branches, and any other value
     * picks the map branch.
     */
    @JvmField val a: Int = i
    @JvmField val b: Any? = b
    @JvmField val c: Any? = c
    @JvmField val d: Any? = d
    @JvmField val e: Any? = e
    @JvmField val f: Any? = f
    @JvmField val g: Any? = g

    override fun invoke(o: Any?): Any? {
        when (a) {
            0 -> {
                val paths = b as l0_2
                val boxColorState = c as State
                val borderColorState = d as State
                val checkColorState = e as State
                val progressState = f as State
                val crossState = g as State
                val drawScope = o as DrawScope
                // The stroke width is floored to whole pixels, so 2.6 px becomes 2 px. The inner
                // and border geometry below is derived from this value.
                val strokeWidth = Math.floor(drawScope.toPx(q0_2.d).toDouble()).toFloat()
                val boxColor = (boxColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                val borderColor = (borderColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                val radius = drawScope.toPx(q0_2.e)
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = Stroke(strokeWidth, 0.0f, 0, 0, 30)
                // Width is the float in the upper 32 bits of the packed size. Only width is read
                // and it is used for both dimensions, so the box is drawn square.
                val width = Float.fromBits((drawScope.currentSize() shr 32).toInt())
                val sameColor = Color.colorEquals(boxColor, borderColor)
                val fill = Fill.instance
                // Offsets and sizes are packed as two float bit patterns in one long.
                if (sameColor) {
                    // When fill and border colors match, one filled rounded rectangle at offset
                    // zero, width by width in size, covers both.
                    DrawScope.drawRect(drawScope, boxColor, 0L,
                        (width.toRawBits().toLong() shl 32)
                            or (width.toRawBits().toLong() and 0xffffffffL),
                        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                        fill, 226)
                } else {
                    val strokeBits = strokeWidth.toRawBits().toLong()
                    val strokeIntBits = strokeWidth.toRawBits()
                    // Worked example: width 20 and stroke 2 give an inner fill at offset (2, 2),
                    // 16 by 16 in size, with its radius reduced by 2 and clamped at zero by the
                    // max.
                    val innerWidth = width - 2 * strokeWidth
                    val innerSize = (innerWidth.toRawBits().toLong() shl 32) or (innerWidth.toRawBits().toLong() and 0xffffffffL)
                    val innerRadius = Math.max(0.0f, radius - strokeWidth)
                    DrawScope.drawRect(drawScope, boxColor, (strokeBits shl 32) or (strokeIntBits.toLong() and 0xffffffffL), innerSize,
                        (innerRadius.toRawBits().toLong() shl 32) or (innerRadius.toRawBits().toLong() and 0xffffffffL),
                        fill, 224)
                    // A stroke is centred on its outline, so the border is inset by half the
                    // stroke. With width 20 and stroke 2 it sits at (1, 1) with size 18 and radius
                    // reduced by 1, so its outer edge lands on the box edge.
                    val borderOffset = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    val borderWidth = width - strokeWidth
                    val borderSize = (borderWidth.toRawBits().toLong() shl 32) or (borderWidth.toRawBits().toLong() and 0xffffffffL)
                    val borderRadius = radius - halfStroke
                    DrawScope.drawRect(drawScope, borderColor, borderOffset, borderSize,
                        (borderRadius.toRawBits().toLong() shl 32) or (borderRadius.toRawBits().toLong() and 0xffffffffL),
                        borderStroke, 224)
                }
                val checkColor = (checkColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                val progress = (progressState.value as Number).toFloat()
                val crossFraction = (crossState.value as Number).toFloat()
                val checkStroke = Stroke(strokeWidth, 0.0f, 2, 0, 26)
                val checkWidth = Float.fromBits((drawScope.currentSize() shr 32).toInt())
                // crossFraction blends the mark into a horizontal bar. At 0 the points are (0.2w,
                // 0.5w), (0.4w, 0.7w) and (0.8w, 0.3w), e.g. (4, 10), (8, 14), (16, 6) for w = 20.
                // At 1 all three sit at y = 0.5w, with the middle one at x = 0.5w.
                val middleX = Interpolation.lerp(0.4f, 0.5f, crossFraction)
                val middleY = Interpolation.lerp(0.7f, 0.5f, crossFraction)
                val startY = Interpolation.lerp(0.5f, 0.5f, crossFraction)
                val endY = Interpolation.lerp(0.3f, 0.5f, crossFraction)
                // The path, measure and segment objects in paths are reused on every draw, so the
                // path and the segment are reset first; without that, each frame would add to the
                // previous geometry.
                paths.a.reset()
                val path = paths.a
                path.moveTo(0.2f * checkWidth, startY * checkWidth)
                path.lineTo(middleX * checkWidth, middleY * checkWidth)
                path.lineTo(0.8f * checkWidth, checkWidth * endY)
                val pathMeasure = paths.b
                pathMeasure.internalMeasure.setPath(path?.internalPath, false)
                val segment = paths.c
                segment.reset()
                // Only the first progress share of the path length is copied into the segment: 0.5
                // draws half the stroke length and 1 draws the full mark.
                pathMeasure.getSegment(0.0f, pathMeasure.internalMeasure.length * progress, segment)
                DrawScope.drawPath(drawScope, paths.c, checkColor, 0.0f, checkStroke, 52)
                return Unit
            }
            1 -> {
                // placeables and measurables are parallel lists: the index walking placeables
                // picks the matching measurable. Both must share one order, and measurables must
                // have at least as many entries.
                val placeables = b as Array<androidx.compose.ui.layout.Placeable?>
                val measurables = c as List<*>
                val measureScope: androidx.compose.ui.layout.IntrinsicMeasureScope = d as androidx.compose.ui.layout.u0_2
                val boxWidth = e as kotlin.jvm.internal.w_2
                val boxHeight = f as kotlin.jvm.internal.w_2
                val boxPolicy = g as BoxPolicy
                val placementScope = o as androidx.compose.ui.layout.Placeable.PlacementScope
                var index = 0
                for (placeable in placeables) {
                    // Every slot must be filled before placement runs; a null entry fails this
                    // cast.
                    placeable as androidx.compose.ui.layout.Placeable
                    // Each child is placed with the layout direction from the measure scope, the
                    // values held in e and f as the box size, and the policy's alignment.
                    BoxLayouts.placeInBox(placementScope, placeable,
                        measurables[index] as androidx.compose.ui.layout.r0_2,
                        measureScope.layoutDirection, boxWidth.a, boxHeight.a, boxPolicy.alignment)
                    index++
                }
                return Unit
            }
            else -> {
                val scope = b as CoroutineScope
                val callbacks = c as MapCallbacks
                val compositionContext = d as CompositionContext
                val cameraState = e as CameraPositionState
                val jobState = f as MutableState
                val contentState: State = g as MutableState
                val view = o as MapView
                // Start the content job only once per map view.
                if ((jobState.value as Job?) == null) {
                    // The content lambda is read from its state once, at launch, and that value is
                    // what gets passed to the coroutine body.
                    val content = contentState.value as (Any?, Any?) -> Any?
                    val defaultDispatcher = Dispatchers.defaultDispatcher
                    // CoroutineStart.UNDISPATCHED runs the coroutine on the calling thread up to
                    // its first suspension before launch returns.
                    jobState.value = Builders.launch(scope, MainDispatcher.instance, CoroutineStart.UNDISPATCHED,
                        q2_2(view, cameraState, compositionContext, callbacks, content, null, 3), 0)
                }
                return Unit
            }
        }
    }
}
