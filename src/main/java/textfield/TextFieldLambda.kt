@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textfield

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

/**
 * R8-merged one-argument lambda: [kind] picks the body. Kinds 0 to 5 are a text field's delete commands for the key
 * input, run on the prepared selection when nothing is selected: 0 the previous character (or emoji), 1 the next
 * character, 2 the previous word, 3 the next word, 4 back to the line start, 5 on to the line end; each answers the
 * DeleteSurroundingTextCommand, or null where there is nothing to delete. Kind 26 is a list key (below). Another kind
 * throws, naming itself.
 */
class TextFieldLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kind 26: the key of the explore forecast card's day rows (selection d0_2's explore list builds it for its
        // WeatherDay items): the day's date in epoch seconds, unique per row and storable in a Bundle.
        if (kind == 26) return (p1 as app.event.model.WeatherDay).date.toEpochSecond()
        val selection = p1 as TextFieldPreparedSelection
        val end = selection.selection.end
        return when (kind) {
            0 -> selection.getPrecedingCodePointOrEmojiStartIndex().takeIf { it != -1 }
                ?.let { DeleteSurroundingTextCommand(end - it, 0) }
            1 -> selection.getNextCharacterIndex().takeIf { it != -1 }
                ?.let { DeleteSurroundingTextCommand(0, it - end) }
            2 -> selection.getPreviousWordOffset()?.let { DeleteSurroundingTextCommand(end - it, 0) }
            3 -> selection.getNextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - end) }
            4 -> selection.getLineStartByOffset()?.let { DeleteSurroundingTextCommand(end - it, 0) }
            5 -> selection.getLineEndByOffset()?.let { DeleteSurroundingTextCommand(0, it - end) }
            else -> throw IllegalStateException("TextFieldLambda kind $kind is not in the sources")
        }
    }
}
