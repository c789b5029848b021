package app.profile2

import nu.veldezo.event_core.data.model.Profile

/** The result of a profile update the user made, with the profile the server returned. */
class ProfileUpdated(private val profile: Profile) {
    fun getProfile(): Profile = profile
}
