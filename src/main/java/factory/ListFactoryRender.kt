package factory

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * ListFactory.render (app.maps.ComposeLambdaDispatcher's last branch: `ListFactory.render(composer, changed)`),
 * written from that caller; no library or project class was found for it. The caller hands it no items, so the
 * list it renders is empty.
 */
object ListFactoryRender {
    fun render(composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            LazyColumn {}
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, 0)
    }
}
