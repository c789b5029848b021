@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
)

package app.dispatch6

import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.platformDefaultKeyMapping
import androidx.compose.ui.unit.TextUnit

/** foundation's KeyCommand (internal), the value of [KeyEventDispatcher.commandFor], declared through a typealias. */
typealias KeyCommandAlias = androidx.compose.foundation.text.KeyCommand

/**
 * Invented name (an R8 merge) of the decompiled sources: as a type, foundation's text KeyMapping (the key
 * mapping a text field's command applier keeps); its statics make the step-based TextAutoSize that text
 * composables take (min and max font sizes as packed TextUnits, e.g. com.bumptech.glide.c_2.r(12) = 12.sp).
 */
interface KeyEventDispatcher : KeyMapping {
    /** map(event): the command the key event stands for, null for none (as the key input's process looks it up). */
    fun commandFor(event: androidx.compose.ui.input.key.KeyEvent): KeyCommandAlias? = map(event)

    companion object {
        /** The platform's default key mapping. */
        @JvmStatic
        fun platformDefault(): KeyEventDispatcher = object : KeyEventDispatcher, KeyMapping by platformDefaultKeyMapping {}

        /** TextAutoSize.StepBased(minFontSize, maxFontSize). */
        @JvmStatic
        fun of(minFontSize: Long, maxFontSize: Long): TextAutoSize =
            TextAutoSize.StepBased(minFontSize = TextUnit(minFontSize), maxFontSize = TextUnit(maxFontSize))

        @JvmStatic
        fun autoSize(minFontSize: Long, maxFontSize: Long): TextAutoSize = of(minFontSize, maxFontSize)

        @JvmStatic
        fun create(minFontSize: Long, maxFontSize: Long): TextAutoSize = of(minFontSize, maxFontSize)
    }
}
