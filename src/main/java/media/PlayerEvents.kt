package media

import android.util.SparseBooleanArray
import androidx.media3.common.Player

/** media3's Player.Events (the events of one onEvents call) under the name the decompiled player listeners use. */
typealias PlayerEvents = Player.Events

/**
 * Player.Events' flags (its private FlagSet) as far as the listeners read them: [bits] is the FlagSet's private
 * SparseBooleanArray, true at each event that occurred.
 */
class PlayerEventFlags(private val events: Player.Events) {
    val bits: SparseBooleanArray
        get() {
            val bits = SparseBooleanArray()
            for (i in 0 until events.size()) {
                bits.put(events.get(i), true)
            }
            return bits
        }
}

/** Player.Events' private flags field. */
val Player.Events.flags: PlayerEventFlags get() = PlayerEventFlags(this)
