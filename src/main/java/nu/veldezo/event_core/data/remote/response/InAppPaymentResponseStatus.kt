package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json

/**
 * Wire values are lowercase. With Moshi's enum adapter, an unlisted value fails parsing.
 */
enum class InAppPaymentResponseStatus {
  @Json(name = "valid") VALID,
  @Json(name = "invalid") INVALID,
  @Json(name = "pending") PENDING
}
