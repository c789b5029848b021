package app.mibenix

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The fan hub list's fixed composable lambdas, declared nowhere in the sources (written from MibenixTabContent):
 * [cheersHeader] is the first item of the CHEERS tab, the "Cheers" title above the cheer rows.
 */
object MibenixComposables {
    @JvmField
    val cheersHeader: ComposableLambda = o3.c_2({ _: Any?, composer: Any?, changed: Any? ->
        val content: @Composable () -> Unit = {
            Text(text = stringResource(R.string.cheers), style = MaterialTheme.typography.titleMedium)
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        Unit
    }, false, -1262371447)
}
