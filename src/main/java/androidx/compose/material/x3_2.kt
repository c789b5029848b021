// R8 name androidx.compose.material.x3_2 (written new from its caller, app.timeline.TimelineComposeLambda kind 0): the
// content of a timeline section header row held by a ComposeViewHolder. It shows the header's title and, when [flag]
// is set (the updates header), the race-updates switch in the event's colour; a toggle stores the new value in the
// remembered [state] and tells the holder's onCheckedChange.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.event.EventTheme
import app.generated.MutableValueHolder
import app.timeline.ComposeViewHolder
import app.timeline.UpdateHeaderRow
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType

class x3_2(
    private val type: UpdateHeaderType,
    private val holder: ComposeViewHolder,
    private val flag: Boolean,
    private val state: MutableValueHolder<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            UpdateHeaderRow(
                type = type,
                enabled = state.value as Boolean,
                colorValue = EventTheme.primaryComposeColor(),
                onCheckedChange = { checked ->
                    state.value = checked
                    holder.onCheckedChange(checked)
                },
                checked = flag,
            )
        }
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
