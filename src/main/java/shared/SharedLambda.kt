package shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * An R8-merged composable content (declared nowhere in the sources; written from its caller, decision U): a
 * button's row content. [kind] is the R8 selector; the only kind the sources give is 6 (TracxPlusContent's
 * unlock button): the "Upgrade to PLUS" label.
 */
class SharedLambda(@JvmField val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(stringResource(R.string.upgrade_to_plus))
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
