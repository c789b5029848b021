/*
 * Event roles a profile can hold. Each maps a JSON name to the string resource used as its
 * displayed label.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import com.squareup.moshi.Json
import com.mylaps.eventapp.maratoncdmxtelcel.R

enum class ProfileRole(@StringRes val nameRes: Int) {
  @Json(name = "participant") PARTICIPANT(R.string.profile_role_participant),
  @Json(name = "supporter") SUPPORTER(R.string.profile_role_supporter),
  @Json(name = "volunteer") VOLUNTEER(R.string.profile_role_volunteer),
}
