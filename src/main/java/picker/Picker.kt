package picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Written new (declared nowhere; written from its caller, the restart lambda material i0_2 kind 21, which nothing in
 * the sources builds; no library class was found for it). [Options] shows the title over one row per option; a tap
 * on a row hands its option to onSelect.
 */
object Picker {
    @JvmStatic
    fun Options(title: String, options: List<*>, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                options.forEach { option ->
                    Text(
                        option.toString(),
                        Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
