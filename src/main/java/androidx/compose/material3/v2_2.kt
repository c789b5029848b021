package androidx.compose.material3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * R8 name androidx.compose.material3.v2_2 (app composable contents R8 merged into this package; declared nowhere
 * in the sources, written from their caller). [kind] is the R8 selector; the kinds the sources give
 * are TracxPlusContent's button contents: 19, the round plus button (the Tracx Plus logo), and 20, the compare
 * card (its "Compare with" label).
 */
class v2_2(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (kind == 19) {
                Image(painterResource(R.drawable.tracx_plus), null, Modifier.padding(8.dp))
            } else {
                Text(stringResource(R.string.compare_with), Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
