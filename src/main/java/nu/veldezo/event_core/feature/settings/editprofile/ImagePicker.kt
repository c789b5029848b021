package nu.veldezo.event_core.feature.settings.editprofile

import android.net.Uri
import app.profile.SettingsEditProfileAvatarProvider

/**
 * Written from its caller (SettingsEditProfileFragment.imageOptions): the Uri the camera writes the new profile
 * picture to, which is then cropped: the edit screen's temporary avatar file, through the app's FileProvider
 * (SettingsEditProfileAvatarProvider kind 1).
 */
class ImagePicker(private val fragment: SettingsEditProfileFragment) {
    fun build(): Uri = SettingsEditProfileAvatarProvider(fragment, 1).invoke() as Uri
}
