/*
 * Composable lambda with no content: it asks the composer whether to run and, if not, skips to the
 * end of the group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object f_2 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer?
        val changed = (p2 as Number).toInt()
        // Example: changed 2 passes false and 0 to shouldExecute, while changed 3 passes true and
        // 1.
        val hasSkipping = changed and 3 != 2
        val bit0 = changed and 1
        val skip = composer as Composer
        // Empty content: the group is skipped whenever the composer does not require execution.
        val slotsReused = skip.shouldExecute(hasSkipping, bit0)
        if (!slotsReused) skip.skipToGroupEnd()
        return Unit
    }
}
