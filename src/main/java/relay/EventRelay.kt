// Written from its caller (androidx.camera.core.f0_2, an R8-merged runnable: kinds 12/25/else are media3 media-source events posted to the analytics side); no library class was found for it.
package relay

/** Kind 25: holds the analytics collector the media-source events go to. */
class EventRelay(@JvmField val analyticsCollector: Any?)
