// R8 name androidx.compose.foundation.text.selection.c1_2: foundation's TextFieldPreparedSelection (the receiver of a
// text field's key command), called by R8's member names. Those that stand for public members call them; those that
// stand for the library's private helpers (isLtr, setSelection, jumpByLinesOffset, jumpByPagesOffset) do what the
// library's bodies do, through its public members.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)
@file:JvmName("TextFieldPreparedSelection_c1_2")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.style.ResolvedTextDirection

typealias c1_2 = TextFieldPreparedSelection

/** state: the cache shared by successive commands */
val TextFieldPreparedSelection.e: TextPreparedSelectionState get() = this.state

/** cachedX */
var TextPreparedSelectionState.a: Float?
    get() = cachedX
    set(value) {
        cachedX = value
    }

/** annotatedString */
val TextFieldPreparedSelection.g: AnnotatedString get() = annotatedString

/** text */
val AnnotatedString.b: String get() = text

/** selection, packed (start in the high 32 bits, end in the low 32 bits) */
val TextFieldPreparedSelection.f: Long get() = (this.selection.start.toLong() shl 32) or (this.selection.end.toLong() and 0xffffffffL)

/** layoutResult */
val TextFieldPreparedSelection.c: TextLayoutResult? get() = layoutResult

/** layoutResultProxy */
val TextFieldPreparedSelection.i: TextLayoutResultProxy? get() = layoutResultProxy

/** deleteIfSelectedOr(or) */
fun TextFieldPreparedSelection.a(or: TextFieldPreparedSelection.() -> EditCommand?): List<EditCommand>? = deleteIfSelectedOr(or)

/** getLineEndByOffset() */
fun TextFieldPreparedSelection.b(): Int? = getLineEndByOffset()

/** getLineStartByOffset() */
fun TextFieldPreparedSelection.c(): Int? = getLineStartByOffset()

/** getNextWordOffset() */
fun TextFieldPreparedSelection.d(): Int? = getNextWordOffset()

/** getPreviousWordOffset() */
fun TextFieldPreparedSelection.e(): Int? = getPreviousWordOffset()

/** isLtr(): the paragraph at the selection's end does not run right to left */
fun TextFieldPreparedSelection.f(): Boolean =
    layoutResult?.getParagraphDirection(offsetMapping.originalToTransformed(this.selection.end)) != ResolvedTextDirection.Rtl

/** jumpByLinesOffset(linesAmount): the offset one or more lines up or down, keeping the cached x */
fun TextFieldPreparedSelection.g(layout: TextLayoutResult, linesAmount: Int): Int {
    val currentOffset = offsetMapping.originalToTransformed(this.selection.end)
    if (this.state.cachedX == null) {
        this.state.cachedX = layout.getCursorRect(currentOffset).left
    }
    val targetLine = layout.getLineForOffset(currentOffset) + linesAmount
    when {
        targetLine < 0 -> return 0
        targetLine >= layout.lineCount -> return g.text.length
    }
    val y = layout.getLineBottom(targetLine) - 1
    val x = this.state.cachedX!!
    if ((f() && x >= layout.getLineRight(targetLine)) || (!f() && x <= layout.getLineLeft(targetLine))) {
        return layout.getLineEnd(targetLine, true)
    }
    val newOffset = layout.getOffsetForPosition(Offset(x, y))
    return offsetMapping.transformedToOriginal(newOffset)
}

/** jumpByPagesOffset(pagesAmount): the offset one or more visible pages up or down */
fun TextFieldPreparedSelection.h(proxy: TextLayoutResultProxy, pagesAmount: Int): Int {
    val inner = proxy.innerTextFieldCoordinates
    val decoration = proxy.decorationBoxCoordinates
    val visibleInnerTextFieldRect = if (inner != null && decoration != null) decoration.localBoundingBoxOf(inner) else Rect.Zero
    val currentOffset = offsetMapping.originalToTransformed(currentValue.selection.end)
    val currentPos = proxy.value.getCursorRect(currentOffset)
    val x = currentPos.left
    val y = currentPos.top + visibleInnerTextFieldRect.size.height * pagesAmount
    return offsetMapping.transformedToOriginal(proxy.value.getOffsetForPosition(Offset(x, y)))
}

/** moveCursorLeft() */
fun TextFieldPreparedSelection.i() { moveCursorLeft() }

/** moveCursorNextByParagraph() */
fun TextFieldPreparedSelection.j() { moveCursorNextByParagraph() }

/** moveCursorPrevByParagraph() */
fun TextFieldPreparedSelection.l() { moveCursorPrevByParagraph() }

/** moveCursorRight() */
fun TextFieldPreparedSelection.m() { moveCursorRight() }

/** moveCursorToLineEnd() */
fun TextFieldPreparedSelection.n() { moveCursorToLineEnd() }

/** moveCursorToLineStart() */
fun TextFieldPreparedSelection.o() { moveCursorToLineStart() }

/** selectMovement() */
fun TextFieldPreparedSelection.p() { selectMovement() }

/** setSelection(start, end) */
fun TextFieldPreparedSelection.q(start: Int, end: Int) {
    this.selection = TextRange(start, end)
}

/** deleteIfSelectedOr(or), with `or` an R8-merged lambda object that answers the edit command (or null) */
@JvmName("deleteIfSelectedOrLambda")
fun TextFieldPreparedSelection.a(or: (Any?) -> Any?): List<EditCommand>? = deleteIfSelectedOr { or(this) as EditCommand? }

/** currentValue: the field's value the command started from */
val TextFieldPreparedSelection.h: androidx.compose.ui.text.input.TextFieldValue get() = currentValue
