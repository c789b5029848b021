package new_faq

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The FAQ screen's composables as the merged composable singletons call them with the caller's composer
 * (app.maps.ComposeLambdaDispatcher kinds 4 and 5), written from that caller; no library or project class was
 * found for it. The caller hands them nothing to show, so the screen shows its title, the help/FAQ entry's text
 * (settings_help_faq); the preview shows the same content.
 */
object P_screen {
    fun content(composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            Text(text = stringResource(R.string.settings_help_faq))
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, 0)
    }

    fun preview(composer: Composer, changed: Int) = content(composer, changed)
}
