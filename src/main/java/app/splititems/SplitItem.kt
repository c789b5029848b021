/*
 * List entry pairing a sport with a split; equality compares both fields.
 */
package app.splititems

import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.Sport

data class SplitItem(val sport: Sport, val split: Split) : SplitListItem()
