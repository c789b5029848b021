/*
 * Supplies a value chosen by kind. Kind 0 navigates up through the state holder and returns Unit.
 * Any other kind returns a FileProvider content Uri for an "avatar_temp" file in the activity's
 * cache directory.
 */
package app.profile

import androidx.core.content.FileProvider
import tracking.EventContext as d_2
import java.io.File
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

class SettingsEditProfileAvatarProvider(
  val fragment: SettingsEditProfileFragment,
  val kind: Int,
) : () -> Any {
  override fun invoke(): Any = when (kind) {
    0 -> {
      fragment.getStateHolder().navigateUp()
      Unit
    }

    else -> {
      val file = File(fragment.requireActivity().cacheDir, "avatar_temp")
      val context = d_2.context
      FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }
  }
}
