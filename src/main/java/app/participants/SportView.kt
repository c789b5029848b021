package app.participants

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import nu.veldezo.event_core.data.model.Sport

/**
 * The sport icon of a participant row (item_participant_row, ParticipantsAdapter: `sport.setSport(sport)`).
 * Written from its caller; declared nowhere in the sources. Shows the sport's icon, described by
 * its name.
 */
class SportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    fun setSport(sport: Sport) {
        setImageResource(sport.iconRes)
        contentDescription = context.getString(sport.nameRes)
    }
}
