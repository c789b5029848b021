package feed

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.Participant
import java.util.UUID

/**
 * A message of the event feed as r0_2 case 10 builds its header (the event's default greeting). Written from its
 * caller; the field names are read from the arguments it passes.
 */
data class FeedMessage(
    val id: UUID,
    val eventId: Long,
    val eventName: String,
    val raceName: String,
    val message: String,
    val visibility: MessageVisibility,
    val reactions: List<String>,
    val isOwn: Boolean,
    val isReported: Boolean,
)

/**
 * The event feed's model as r0_2 case 10 reads it: the followed participant's flow (its race names the header) and
 * the context its strings come from. Written from its caller; nothing in the sources builds it.
 */
open class FeedViewModel(
    @JvmField val participantFlow: Flow<Participant?>,
    @JvmField val context: Context,
) : ViewModel()
