/*
 * Maps the JSON names tracx and juichmoment to constants, each carrying the DynamicOverlayData
 * instance for that overlay.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import app.event.model.SelfieOverlay2
import app.event.model.SelfieOverlay3

enum class DynamicOverlayType(val data: DynamicOverlayData) {
  @Json(name = "tracx")
  TRACX(SelfieOverlay3.instance),

  @Json(name = "juichmoment")
  JUICHMOMENT(SelfieOverlay2.JUICHMOMENT)
}
