package app.lambda

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The remembered content list of app.lambda.DispatchLambda kind 0: on every composition the host clears and refills
 * [TemplateService.entries] with composable entries, which [TemplateService.render] then draws one under the other
 * in the [TemplateSpec]'s box. Written from its caller; no library class was found for it.
 */

/** The box the entries are drawn in. */
class TemplateSpec(@JvmField val modifier: Modifier = Modifier)

class TemplateService {
    @JvmField
    val entries: MutableList<Any?> = ArrayList()

    /** Draws every composable entry ((Composer, Int) -> Unit) in order inside [spec]'s column. */
    fun render(spec: TemplateSpec, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            Column(spec.modifier) {
                for (entry in entries.toList()) {
                    @Suppress("UNCHECKED_CAST")
                    (entry as? @Composable () -> Unit)?.invoke()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, 0)
    }
}
