package app.mapping

import app.event.model.SelectableRace
import nu.veldezo.event_core.data.model.Race

/**
 * The race selector's rows from (races, selected race id), as RaceParticipantsViewModel maps its combined races and
 * race id: each race, marked selected when its id is the selected one. Declared nowhere in the sources; `kind` is the
 * int the caller constructs it with (26), kept as given.
 */
class RaceSelectionMapper(@JvmField val kind: Int) : (Any?) -> List<SelectableRace> {
    override fun invoke(value: Any?): List<SelectableRace> {
        val pair = value as Pair<*, *>
        val selectedId = pair.second
        return (pair.first as List<*>? ?: emptyList<Any?>()).map { race ->
            race as Race
            SelectableRace(race, race.id == selectedId)
        }
    }
}
