package app.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Declared nowhere in the sources; written from its caller (ComposeSlotLambda mode 0, the labelled item slot, which
 * calls `ItemDefaults.instance.item(label, selected, scope, icon, onClick, composer, changed)` in its item scope):
 * one labelled, clickable item: the icon (composed in the caller's scope) and then the label, bold while selected.
 */
class ItemDefaults {
    /** The compiled form the caller uses: the item composed with the caller's composer. */
    @Suppress("UNCHECKED_CAST")
    fun item(
        label: String,
        selected: Boolean,
        scope: Any?,
        icon: Function3<*, *, *, *>,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { Item(label, selected, scope, icon, onClick) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun Item(label: String, selected: Boolean, scope: Any?, icon: Function3<*, *, *, *>, onClick: Function0<*>) {
        Row(
            modifier = Modifier.clickable { onClick() }.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            (icon as? ComposableLambda ?: icon as Function3<Any?, Any?, Any?, Any?>).invoke(scope, currentComposer, 0)
            Text(
                label,
                modifier = Modifier.padding(start = 8.dp),
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }

    companion object {
        @JvmField
        val instance = ItemDefaults()
    }
}
