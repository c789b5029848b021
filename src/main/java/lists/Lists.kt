package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Written new (declared nowhere; written from its caller, the restart lambda material i0_2 kind 19, which nothing in
 * the sources builds; no library class was found for it). [Items] lists the items one row each: a tap on a row
 * hands its item to onItemClick, a tap on the list's end row runs onClick.
 */
object Lists {
    @JvmStatic
    fun Items(items: List<*>, onItemClick: Function1<Any?, Unit>, onClick: Function0<Unit>, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                items.forEach { item ->
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
                Text("…", Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
