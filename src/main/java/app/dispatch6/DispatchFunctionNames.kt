package app.dispatch6

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.obf.Mangled

// Declared nowhere in the sources; written from their caller, the R8-merged app.dispatch6.DispatchFunction (its
// kinds copy compose-foundation's text-link and text-layout lambdas). Each says which kind reads it.

/** Kind 0: the two highlight flags of a text field; the draw block adds the brush rect while either is on. */
class TextFieldState(val primaryHighlight: State<Boolean>, val secondaryHighlight: State<Boolean>)

/**
 * Kind 1: foundation's private measureWithTextRangeMeasureConstraints (the link children of a text, each measured
 * at the size its range asks for), called by reflection through its public synthetic accessor.
 */
object PlaceableMeasurer {
    private val measure = Mangled.find(
        Class.forName("androidx.compose.foundation.text.BasicTextKt"), "access\$measureWithTextRangeMeasureConstraints", List::class.java,
        Function0::class.java,
    )

    /** (placeable, offset provider) pairs, or null while the links are not measured. */
    fun measureAll(children: List<*>, shouldMeasure: Function0<*>?): List<*>? =
        Mangled.call(measure, children, shouldMeasure) as List<*>?
}

/** Kind 3: a link's interaction flags (bit 1 focused, 2 hovered, 4 pressed), as foundation's link observer keeps them. */
class MapTagData(val interactionFlags: MutableIntState)

/** The current flags. */
fun IntState.currentValue(): Int = intValue

/** Kind 3: the annotator of a text with links: [source] is the text as given, [result] the restyled text. */
class SinkHolder(val source: AnnotatedString) {
    var result: AnnotatedString = source
}

/** AnnotatedString.mapAnnotations with an untyped transform (each annotation range to its replacement). */
@Suppress("UNCHECKED_CAST")
fun AnnotatedString.combine(transform: (Any?) -> Any?): AnnotatedString =
    mapAnnotations { transform(it) as AnnotatedString.Range<out AnnotatedString.Annotation> }

/** Kind 4: the text a link scope shows and the layout last made for it. */
class LinkLayoutState(val text: AnnotatedString) {
    val layoutResult = mutableStateOf<TextLayoutResult?>(null)

    companion object {
        /**
         * The range cut at the end of the last line of [layout]; null when it starts past it (as foundation's
         * TextLinkScope.calculateVisibleLinkRange).
         */
        fun clippedRange(range: AnnotatedString.Range<*>, layout: TextLayoutResult): AnnotatedString.Range<*>? {
            val lastEnd = layout.getLineEnd(layout.lineCount - 1)
            return if (range.start < lastEnd) range.copy(end = minOf(lastEnd, range.end)) else null
        }
    }
}

/** TextLayoutResult.layoutInput under R8's name. */
val TextLayoutResult.a: TextLayoutInput get() = layoutInput

/** TextLayoutInput.text under R8's name. */
val TextLayoutInput.a: AnnotatedString get() = text

/** TextLayoutResult.multiParagraph under R8's name. */
val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/** TextLayoutResult.getBoundingBox under R8's name. */
fun TextLayoutResult.b(offset: Int): Rect = getBoundingBox(offset)

/** TextLayoutResult.getPathForRange under R8's name. */
fun TextLayoutResult.i(start: Int, end: Int): Path = getPathForRange(start, end)

/** MultiParagraph.getLineForOffset under R8's name. */
fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)

/** Path.translate with the offset packed into a Long (x in the high, y in the low 32 bits). */
fun Path.translate(packed: Long) = translate(
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
)

/** Kind 4: a shape that is the given path (the clip of a link's layer). */
class PathShape(val path: Path) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(path)
}

/** GraphicsLayerScope.shape, as the layer block of kind 4 sets it. */
fun GraphicsLayerScope.setShape(shape: Shape) {
    this.shape = shape
}

/** GraphicsLayerScope.clip, as the layer block of kind 4 sets it. */
fun GraphicsLayerScope.setClip(clip: Boolean) {
    this.clip = clip
}
