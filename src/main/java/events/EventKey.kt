// Written from its caller (androidx.camera.core.f0_2, an R8-merged runnable: kinds 12/25/else are media3 media-source events posted to the analytics side); no library class was found for it.
package events

/** The else kind: the window index and period a media-source event belongs to. */
class EventKey(@JvmField val index: Int, @JvmField val periodId: androidx.media3.exoplayer.source.MediaSource.MediaPeriodId?)
