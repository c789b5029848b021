package ui.pointer.hit

import android.graphics.Color
import app.event.EventTheme
import nu.veldezo.event_core.data.model.Participant

/**
 * Declared nowhere in the sources; written from its callers (CompareStateWrapper, which MainActivity and the compare
 * and replay screens share, built by the DI graph as `HitTarget(20, 0)`): the colours the compared participants are
 * drawn in. [color] is the one of the participant the screen is about (the event's primary colour); [map] gives
 * every other followed participant, by id, a colour of its own out of [colorCount] evenly spread hues. [update]
 * (MainActivity, with the followed participants) keeps the colours of participants that stay, frees those of
 * participants that left and gives new ones the first free colour. [marker] is the second value the graph passes,
 * kept as given.
 */
class HitTarget(val colorCount: Int, val marker: Byte) {
    private val palette: List<Int> = List(colorCount) { index ->
        Color.HSVToColor(floatArrayOf(index * 360f / colorCount, 0.75f, 0.9f))
    }

    val color: Int
        get() = EventTheme.primaryColorInt

    val map = LinkedHashMap<Long, Int>()

    // The same colours under the names the replay screen passes them by.
    val selection: Int get() = color
    val trackMap: LinkedHashMap<Long, Int> get() = map
    val index: Int get() = color
    val itemsById: LinkedHashMap<Long, Int> get() = map

    fun update(participants: List<*>) {
        val ids = participants.mapNotNull { (it as? Participant)?.id }
        map.keys.retainAll(ids.toSet())
        for (id in ids) {
            if (id in map) continue
            val free = palette.firstOrNull { it !in map.values } ?: palette[map.size % palette.size]
            map[id] = free
        }
    }

    /** The own participant's colour and the others' colours, as the replay's splits collector reads them. */
    val ownColor: Int get() = color
    val participantColors: LinkedHashMap<Long, Int> get() = map

    /** The line colour of the replay screen's own participant (ReplayStateObserver kind 4 passes it as updateTracks' lineColor). */
    val participantIds: Int get() = color

    /** Gives the listed participants their colours as update does (the replay's participants transform, ReplaySuspendLambda kind 0). */
    fun assign(participants: List<*>) = update(participants)

    /** The other participants' colours, by id, as the replay's participants transform reads them. */
    val colors: LinkedHashMap<Long, Int> get() = map

    /** The own participant's colour, as the compare-to-favourites content reads it (material i0_2 kind 4). */
    val defaultColor: Int get() = color
}
