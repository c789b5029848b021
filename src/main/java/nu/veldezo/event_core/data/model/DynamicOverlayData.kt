/*
 * Base for overlay variants, each giving a button text resource id, a View built for a
 * Participant, and the NavDirections to follow.
 */
package nu.veldezo.event_core.data.model

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.navigation.NavDirections

@Keep
abstract class DynamicOverlayData(val buttonTextRes: Int) {
  abstract fun getOverlayView(context: Context, participant: Participant): View

  abstract fun getNavDirections(participant: Participant): NavDirections
}
