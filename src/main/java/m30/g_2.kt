package m30

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * R8 name m30.g_2: written from its caller (selection r1_2 kind 15, the content lambda passed to the app theme);
 * no library class was found for it. Kind 0 shows the host's content (m30.n0_2.Content).
 */
class g_2(@JvmField val host: n0_2, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val c: @Composable () -> Unit = { host.Content() }
                @Suppress("UNCHECKED_CAST")
                (c as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> throw IllegalArgumentException("m30.g_2 kind $kind")
        }
    }
}
