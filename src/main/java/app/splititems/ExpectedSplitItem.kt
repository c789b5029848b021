/*
 * List entry with the same sport and split fields as SplitItem, as its own type.
 */
package app.splititems

import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.Sport

data class ExpectedSplitItem(val sport: Sport, val split: Split) : SplitListItem()
