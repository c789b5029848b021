package badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.valentinilk.shimmer.Shimmer

/** The small badges of the updates list's cards, called with the caller's composer. */
object Badges {
    /**
     * The exclusive-content badge of a highlighted update card (material i0_2 kinds 9/11): a small
     * rounded label that shimmers with the list's [shimmer].
     */
    fun Badge(shimmer: com.valentinilk.shimmer.Shimmer, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.exclusive_content_title),
                color = Color.White,
                fontSize = 11.sp,
                modifier = zr.g_2.b(
                    Modifier.background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp)),
                    shimmer,
                ).padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, 0)
    }
}
