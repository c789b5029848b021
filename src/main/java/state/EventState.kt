package state

/** The current event's state under the name the live map's coroutines use (TrackingViewModelCoroutine reads its event). */
typealias EventState = app.event.CurrentEvent
