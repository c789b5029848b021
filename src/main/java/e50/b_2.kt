package e50

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * R8 name e50.b_2: written from its caller (selection r1_2 kind 7, the content of the timeline's "already opened
 * event" sheet, called with an explicit composer); no library class was found for it. [b] shows the title in the
 * given packed colour and two actions: switch event ([onDismiss], app.timeline.TimelineActions kind 10: the event is
 * saved as opened and the events list opens) and stay ([onSave], the view model's saveAlreadyOpenedEvent reference,
 * also the sheet's own dismiss request: the event is saved as opened and the sheet closes).
 */
object b_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(title: String, color: Long, onDismiss: xv.a_2, onSave: xv.a_2, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(title, color = Color(color.toULong()))
                Row {
                    TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.ok)) }
                    TextButton(onClick = { onSave() }) { Text(stringResource(android.R.string.cancel)) }
                }
            }
        }
        (c as (Composer, Int) -> Unit)(composer, 0)
    }
}
