/*
 * Holds two nullable Int fields, gender and overall, and both default to null.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Positions(
  @JvmField
  val gender: Int? = null,
  @JvmField
  val overall: Int? = null
)
