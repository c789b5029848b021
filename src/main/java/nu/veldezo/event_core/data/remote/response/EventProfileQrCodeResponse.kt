/*
 * Holds a participant and an optional QR code string, which is read from the qr_code key.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nu.veldezo.event_core.data.model.Participant

@JsonClass(generateAdapter = true)
data class EventProfileQrCodeResponse(
    @Json(name = "participant")
    val participant: Participant,
    @Json(name = "qr_code")
    val qrCode: String?
)
