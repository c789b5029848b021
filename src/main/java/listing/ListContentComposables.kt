package listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A column of text lines (app.lambda.DispatchLambda kind 10): each line is drawn as a text and a click on it hands
 * the line to [onClick]. Called with the caller's composer. Written from its caller; no library class was found
 * for it.
 */
object ListContent {
    @JvmStatic
    fun render(modifier: Modifier?, lines: List<*>, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                for (line in lines) {
                    Text(line.toString(), Modifier.clickable { onClick(line) })
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, 0)
    }
}
