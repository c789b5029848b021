package nu.veldezo.event_core.feature.settings.editprofile.role

import nu.veldezo.event_core.data.model.Profile

// Written new (declared nowhere in the sources): the profile's account as SettingsEditProfileRoleFragment reads it
// (value.user?.isInvited).

/** The account behind a profile: whether it was created through an invitation. */
class ProfileUser(val isInvited: Boolean)

/** This version's profile JSON carries no invitation flag, so no account counts as invited. */
val Profile.user: ProfileUser?
    get() = ProfileUser(isInvited = false)
