package model

import nu.veldezo.event_core.data.model.SettingsButtonAction

// The rows of the edit-profile settings list, declared nowhere in the sources; written from
// FragmentObserver (kind 7), which builds them from the profile and submits them to the screen's
// adapter: the header with the avatar, a button row per editable field (its current value and the
// action it opens), the dividers between sections, and the delete-profile action row.

data class ProfileHeaderItem(val avatarUrl: String?, val initials: String?)

data class SettingsButtonItem(val value: String, val action: SettingsButtonAction)

object SettingsDividerItem

data class SettingsActionItem(val value: String?, val action: SettingsButtonAction, val payload: Any?)
