package items

import androidx.compose.runtime.Composer

/**
 * The content app.lambda.ComposableContentSwitch renders for any index outside 0..28 (its fall-through branch).
 * Written from its caller; no library class was found for it. The call passes no data and no caller builds the
 * switch with such an index, so the content is empty: it emits nothing.
 */
object ListItemContent {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(composer: Composer, changed: Int) {
    }
}
