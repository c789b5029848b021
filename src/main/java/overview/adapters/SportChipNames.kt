package overview.adapters

import nu.veldezo.event_core.components.SportChip
import nu.veldezo.event_core.data.model.Sport

/** Sets the chip's sport ([SportChip.sport]), as the overview's event rows call it (`chip.setSport(sport)`). */
fun SportChip.setSport(sport: Sport?) {
    this.sport = sport
}
