package appstate

import android.content.res.ColorStateList
import androidx.lifecycle.MutableLiveData
import app.event.EventTheme
import model.CustomOverlay
import model.DefaultOverlay
import model.OverlayKind
import nu.veldezo.event_core.data.model.DynamicOverlayType
import nu.veldezo.event_core.data.model.Event

/**
 * Declared nowhere in the sources; written from FragmentObserver, which reads the current event's
 * state through it. Each member reads EventTheme: the primary colour, the loaded event, whether an
 * event is active, and which kind of selfie overlay the event uses (the default one unless the
 * event names another).
 */
object AppState {
    fun primaryColorStateList(): ColorStateList = EventTheme.primaryColorStateList()

    val event: MutableLiveData<Event?>
        get() = EventTheme.event

    fun isEventActive(): Boolean = EventTheme.hasEvent

    fun dynamicOverlayData(): OverlayKind =
        if (EventTheme.getDynamicOverlayData() === DynamicOverlayType.TRACX.data) DefaultOverlay else CustomOverlay
}
