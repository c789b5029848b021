// Written from its caller (androidx.camera.core.f0_2, an R8-merged runnable: kinds 12/25/else are media3 media-source events posted to the analytics side); no library class was found for it.
package bridge

/** Kind 25: the bridge whose target (a relay.EventRelay) gets the event. */
class EventBridge(@JvmField val target: Any?)
