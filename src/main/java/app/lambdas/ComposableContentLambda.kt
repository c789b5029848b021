package app.lambdas

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One of the app's merged composable lambdas (declared nowhere in the sources; written from its caller, the recap's
 * ComposeBranchLambda, which builds kind 7 for the elevation grade's icon): kind 7 draws an arrow turned by
 * [first] degrees (a Float; 45 points up-right for uphill, 125 down-right for downhill) in the colour [second]
 * (a Color, else the content colour). Kind 7 is the only kind its callers build.
 */
class ComposableContentLambda(val kind: Int, val first: Any?, val second: Any?) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            7 -> {
                val content: @Composable () -> Unit = {
                    SlopeArrow((first as Float?) ?: 0f, second as Color?)
                }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(composer, changed)
            }
            else -> throw IllegalStateException("ComposableContentLambda kind $kind: no caller builds it")
        }
    }
}

@Composable
private fun SlopeArrow(angle: Float, tint: Color?) {
    Icon(
        Icons.Filled.ArrowUpward,
        contentDescription = null,
        modifier = Modifier.size(16.dp).rotate(angle),
        tint = tint ?: LocalContentColor.current,
    )
}
