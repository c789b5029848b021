package app.tracking

import android.text.format.DateUtils
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fasterxml.jackson.core.h_2
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

/**
 * The live status section of the race participant card (declared nowhere in the sources; written from its
 * caller, RaceParticipantContent, which shows it while the participant is live): the GPS marker style's icon
 * in its colour, the status label, the detail and code lines when given, and how long ago the last update came
 * ([lastUpdate], epoch millis; none while 0). Shown only while [isEnabled].
 */
class ParticipantStatusContent(
    val state: RaceState,
    val participant: Participant,
    val metadata: h_2?,
    val lastUpdate: Long,
    val isExpanded: Boolean,
    val label: String?,
    val isEnabled: Boolean,
    val code: String?,
    val detail: String?,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            if (isEnabled) {
                Row(modifier = Modifier.padding(12.dp)) {
                    metadata?.let { Icon(painterResource(it.c), contentDescription = null, tint = colorResource(it.b)) }
                    Column(modifier = Modifier.padding(start = 8.dp)) {
                        label?.let { Text(it, style = MaterialTheme.typography.subtitle1) }
                        if (isExpanded) detail?.let { Text(it, style = MaterialTheme.typography.body2) }
                        code?.let { Text(it, style = MaterialTheme.typography.caption) }
                        if (lastUpdate > 0L) {
                            Text(DateUtils.getRelativeTimeSpanString(lastUpdate).toString(), style = MaterialTheme.typography.caption)
                        }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, 0)
    }
}
