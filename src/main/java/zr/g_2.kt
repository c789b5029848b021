// R8 name zr.g_2: compose-shimmer's modifier facade; b(modifier, shimmer) = modifier.shimmer(shimmer)
// (a composable in compose-shimmer 1.3.1, so applied through composed).
package zr

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.valentinilk.shimmer.shimmer
import com.valentinilk.shimmer.Shimmer

object g_2 {
    @JvmStatic
    fun b(modifier: Modifier, shimmer: Shimmer): Modifier = modifier.composed { Modifier.shimmer(shimmer) }
}
