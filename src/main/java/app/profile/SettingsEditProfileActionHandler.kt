/*
 * Handles the edit-profile screen's callbacks, with kind choosing the behaviour. Kind 0 takes a
 * tapped settings button. Most buttons navigate through CommonHelpers.observeAdapter with a
 * navigation action id and the fragment's state holder. The image and delete buttons instead open
 * dialogs whose choices go to SettingsDialogClickListener. Kind 1 detaches the adapter when the
 * binding goes away, and any other kind shows or hides the loading overlay.
 */
package app.profile

import androidx.core.view.isVisible
import app.event.EventTheme
import app.ui.compose.EventAlertDialog
import app.ui.helpers.CommonHelpers
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileBinding
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

class SettingsEditProfileActionHandler(
  val fragment: SettingsEditProfileFragment,
  val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        // The cast throws ClassCastException if kind 0 receives anything but a
        // SettingsButtonAction.
        val action = value as SettingsButtonAction
        when (action) {
          // The navigating branches differ only in their action id, so a new destination needs its
          // own branch and id.
          SettingsButtonAction.DATE_OF_BIRTH -> CommonHelpers.observeAdapter(action = R.id.action_settingsEditProfileFragment_to_settingsEditProfileDateOfBirthFragment, feature = fragment.getStateHolder())

          SettingsButtonAction.NAME -> CommonHelpers.observeAdapter(action = R.id.action_settingsEditProfileFragment_to_settingsEditProfileNameFragment, feature = fragment.getStateHolder())

          SettingsButtonAction.MY_PERSONAL_RECORDS -> CommonHelpers.observeAdapter(action = R.id.action_settingsEditProfileFragment_to_personalRecordsFragment, feature = fragment.getStateHolder())

          SettingsButtonAction.GENDER -> CommonHelpers.observeAdapter(action = R.id.action_settingsEditProfileFragment_to_settingsEditProfileGenderFragment, feature = fragment.getStateHolder())

          SettingsButtonAction.EMAIL -> CommonHelpers.observeAdapter(action = R.id.action_settingsEditProfileFragment_to_settingsEditProfileEmailFragment, feature = fragment.getStateHolder())

          SettingsButtonAction.PASSWORD -> CommonHelpers.observeAdapter(action = R.id.action_settingsEditProfileFragment_to_settingsEditProfilePasswordFragment, feature = fragment.getStateHolder())

          SettingsButtonAction.NATIONALITY -> CommonHelpers.observeAdapter(action = R.id.action_settingsEditProfileFragment_to_settingsEditProfileCountryFragment, feature = fragment.getStateHolder())

          SettingsButtonAction.START_NUMBER -> CommonHelpers.observeAdapter(action = R.id.action_settingsEditProfileFragment_to_settingsEditProfileStartNumberFragment, feature = fragment.getStateHolder())

          SettingsButtonAction.ROLE -> CommonHelpers.observeAdapter(action = R.id.action_settingsEditProfileFragment_to_settingsEditProfileRoleFragment, feature = fragment.getStateHolder())

          // The photo dialog offers camera (listener kind 1) and gallery (listener kind 2), plus a
          // cancel button with no listener attached.
          SettingsButtonAction.IMAGE -> {
            val appContext = fragment.requireContext()
            EventAlertDialog(context = appContext, themeResId = 0).apply {
              setNeutralButtonRes(resId = R.string.take_photo, listener = SettingsDialogClickListener(fragment, 1));
              setNegativeButtonRes(resId = R.string.choose_from_gallery, listener = SettingsDialogClickListener(fragment, 2));
              setPositiveButtonRes(resId = R.string.cancel);
            }.show()
          }

          // Deletion is handed to listener kind 0 only when the user picks remove in this dialog;
          // the cancel button has no listener.
          SettingsButtonAction.DELETE_PROFILE -> {
            val appContext = fragment.requireContext()
            EventAlertDialog(context = appContext, themeResId = 0).apply {
              setIcon(iconRes = R.drawable.ic_trash, iconTint = EventTheme.getPrimaryColor())
              setTitleRes(R.string.settings_remove_account_dialog_title)
              setMessageRes(R.string.settings_remove_account_dialog_message)
              setNegativeButtonResWithListener(resId = R.string.general_remove, listener = SettingsDialogClickListener(fragment, 0))
              setPositiveButtonRes(resId = R.string.general_cancel);
            }.show()
          }

          else -> Unit
        }
      }

      // Clears the adapter from both the recycler and the fragment field, so the next binding
      // starts without one.
      1 -> {
        val binding = value as FragmentSettingsEditProfileBinding
        binding.recycler.adapter = null
        fragment.adapter = null
      }

      else -> {
        // Any kind other than 0 and 1 expects a Boolean: true shows the loading overlay and false
        // hides it.
        val loading = value as Boolean
        fragment.binding52.loadingOverlay.isVisible = loading
      }
    }
    // Every kind returns Unit, since the function type needs some value back.
    return Unit
  }
}
