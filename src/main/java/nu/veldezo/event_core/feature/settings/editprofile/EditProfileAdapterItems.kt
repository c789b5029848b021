package nu.veldezo.event_core.feature.settings.editprofile

import app.event.model.Button
import app.event.model.OverlayItem
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.sportid.data.model.User

/*
 * Declared nowhere; written from SettingsEditProfileFragment (the other version of the edit-profile screen),
 * which lists the account's rows, dispatches a tapped row by its id and shows the user's name and picture.
 */

/** The user's name as the edit-profile header shows it. */
val User.name: String
    get() = "$firstName $lastName"

/** The user's picture (the 280x280 image, else the thumbnail). */
val User.profileImage: String?
    get() = avatar.x280 ?: avatar.thumbnail

/** The id a row of the edit-profile list goes by ("edit_profile_action_..."), as the screen dispatches taps. */
val SettingsButtonAction.id: String
    get() = "edit_profile_action_" + when (this) {
        SettingsButtonAction.NATIONALITY -> "country"
        SettingsButtonAction.LOG_OUT -> "sign_out"
        else -> name.lowercase()
    }

/**
 * The rows of the edit-profile list for [user]: one button row per editable field, then sign out (when
 * [showSignOut]) and delete account. A tap reaches the screen's listener with the row's action; [onSignOut] is what
 * signing out runs once confirmed (the sign-out screen it opens).
 */
@Suppress("UNUSED_PARAMETER")
fun EditProfileAdapterItems(user: User, showSignOut: Boolean, onSignOut: () -> Unit): List<OverlayItem> = buildList {
    for (action in listOf(
        SettingsButtonAction.NAME, SettingsButtonAction.DATE_OF_BIRTH, SettingsButtonAction.EMAIL,
        SettingsButtonAction.PASSWORD, SettingsButtonAction.NATIONALITY, SettingsButtonAction.GENDER,
    )) add(Button(null, action, null))
    if (showSignOut) add(Button(null, SettingsButtonAction.LOG_OUT, null))
    add(Button(null, SettingsButtonAction.DELETE_PROFILE, null))
}
