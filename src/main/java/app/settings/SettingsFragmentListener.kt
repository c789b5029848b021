/*
 * Handles two fragment callbacks: window insets for the settings content, and activity results
 * whose meaning depends on kind. Kind 0 expects a successful result carrying an email and
 * navigates to email validation with it. Any other kind starts a view-model task after a
 * successful result, but only when the user is logged in.
 */
package app.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.eventdetail.launch
import nu.veldezo.event_core.feature.settings.SettingsFragment
import app.util3.CommonUtils
import app.forgotpassword.SwitchProvider
import app.settings.SettingsLoginTask as SuspendTask
import app.ui.util.navigateSafely
import app.modules.EmailValidationFragmentAction

class SettingsFragmentListener(val fragment: SettingsFragment, val kind : Int) : OnApplyWindowInsetsListener, ActivityResultCallback<Any?> {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat) : WindowInsetsCompat {
        // The left, right and top insets become the content's margins; the bottom margin is left
        // as it was.
        val insets = windowInsets.getInsets(519)
        val fixedContentContainer = fragment.getBinding().content
        val originalLayoutParams = fixedContentContainer.getLayoutParams()
        val layoutParams = originalLayoutParams as ViewGroup.MarginLayoutParams
        layoutParams.apply {
            leftMargin = insets.left
            rightMargin = insets.right
            topMargin = insets.top
        }
        // Setting the params back, rather than only mutating them, makes the view request a new
        // layout with the new margins.
        fixedContentContainer.setLayoutParams(layoutParams)
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    override fun onActivityResult(result: Any?) {
        if (kind != 0) {
            val activityResult = result as ActivityResult
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val settingsViewModel = fragment.getViewModel()
                val switchProvider = SwitchProvider(24, fragment)
                // A successful result alone is not enough: the task runs only if the user is
                // logged in at this point.
                if (CommonUtils.isLoggedIn()) {
                    settingsViewModel.viewModelScope.launch(block = SuspendTask(13, settingsViewModel, switchProvider, null))
                }
            }
        }
        else {
            val activityResult2 = result as ActivityResult
            if (activityResult2.resultCode == Activity.RESULT_OK) {
                val data = activityResult2.data
                if (data != null) {
                    val email = data.getStringExtra("extra_email")
                    if (email != null) {
                        fragment.getSettingsHelper().navigateSafely(EmailValidationFragmentAction(email))
                    }
                }
            }
        }
    }
}
