/*
 * Header entry for a sport, whose Duration may be null.
 */
package app.splititems

import java.time.Duration
import nu.veldezo.event_core.data.model.Sport

data class SportTransitionHeader(val sport: Sport, val duration: Duration?) : SplitListItem()
