/*
 * Navigation action to the events filter map that a() packs into a Bundle with an optional filter
 * preset, a fixed eventId of -1 and a requestFocus flag; b() gives the action id. Equality
 * compares the preset and the flag, while toString lists all three values.
 */
package app.modules

import android.os.Bundle
import android.os.Parcelable
import com.mylaps.eventapp.maratoncdmxtelcel.R
import ja.a0_2
import nu.veldezo.event_core.data.model.EventFilterPreset
import app.ui.helpers.a_2
import java.io.Serializable

class EventsFilterMapFragmentAction(
    val filterPreset: EventFilterPreset?,
    val requestFocus: Boolean
) : a0_2 {
    override fun b(): Int = R.id.action_global_eventsFilterMapFragment

    override fun a(): Bundle {
        val result = Bundle()
        // The preset is stored as Parcelable when its class implements Parcelable, otherwise as
        // Serializable. If it is neither, no filterPreset key is written. A null preset still goes
        // in through the nullable cast.
        if (Parcelable::class.java.isAssignableFrom(EventFilterPreset::class.java)) {
            result.putParcelable("filterPreset", this@EventsFilterMapFragmentAction.filterPreset as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventFilterPreset::class.java)) {
            result.putSerializable("filterPreset", this@EventsFilterMapFragmentAction.filterPreset as Serializable?)
        }
        // eventId is always -1 here and cannot be set through the constructor.
        result.putLong("eventId", -1L)
        result.putBoolean("requestFocus", this@EventsFilterMapFragmentAction.requestFocus)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventsFilterMapFragmentAction) return false
        if (this.filterPreset != other.filterPreset) return false
        if (this.requestFocus != other.requestFocus) return false
        return true
    }

    override fun hashCode(): Int {
        // The preset hash (0 when null) times 31 is combined with the constant eventId through
        // a_2.b, and the hash of requestFocus is added on top.
        val result = a_2.b((filterPreset?.hashCode() ?: 0) * 31, 31, -1L)
        return this.requestFocus.hashCode() + result
    }

    override fun toString(): String =
        "ActionGlobalEventsFilterMapFragment(filterPreset=" + filterPreset + ", eventId=" + -1L + ", requestFocus=" + requestFocus + ")"
}
