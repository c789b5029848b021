/*
 * Header entry in the split list that carries only its sport.
 */
package app.splititems

import nu.veldezo.event_core.data.model.Sport

data class SplitHeader(val sport: Sport) : SplitListItem()
