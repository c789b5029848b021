// Name textinput.CursorDrawBlock: the draw block of foundation's text field cursor modifier (app.lambda.ComposeSlotLambda
// mode 3 hands it to drawWithContent), written on the public drawing API: the content, then the cursor line at the
// selection's start in the blink state's alpha.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package textinput

import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import cursor.CursorBlinkState
import textfield.EditorState

/** [brush] is a Brush or the app's backhandler.SolidBrush; [kind] is the R8 lambda kind (the caller builds kind 2). */
class CursorDrawBlock(
    private val blinkState: CursorBlinkState,
    private val offsetMapping: OffsetMapping,
    private val value: TextFieldValue,
    private val editorState: EditorState,
    private val brush: Any?,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val alpha = blinkState.cursorAlpha
        if (alpha == 0f) return
        val cursorBrush = (brush as? backhandler.SolidBrush)?.toBrush() ?: brush as Brush
        val transformed = offsetMapping.originalToTransformed(value.selection.start)
        val rect = editorState.layoutResult?.value?.getCursorRect(transformed) ?: Rect(0f, 0f, 0f, 0f)
        val width = with(scope) { DefaultCursorThickness.toPx() }
        // The line is kept inside the field: half its width from either edge.
        val x = (rect.left + width / 2).coerceAtMost(scope.size.width - width / 2).coerceAtLeast(width / 2)
        scope.drawLine(cursorBrush, Offset(x, rect.top), Offset(x, rect.bottom), strokeWidth = width, alpha = alpha)
    }
}
