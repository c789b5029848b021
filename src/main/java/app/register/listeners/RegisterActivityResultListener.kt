/*
 * Callback for the registration activity, chosen by kind. Kind 0 shows the info dialog and kind 1
 * the warning dialog. Any other kind treats its argument as the AuthResult of a finished sign-up.
 * That path tracks a sign_up event, sets RESULT_OK and closes the activity.
 */
package app.register.listeners

import android.app.Activity
import android.content.Intent
import app.auth.result.AuthResult
import app.tracking.TrackingEvent
import nu.veldezo.sportid.register.RegisterActivity

class RegisterActivityResultListener(
    private val activity: RegisterActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                activity.infoDialog.value.show()
            }

            1 -> {
                activity.warningDialog.value.show()
            }

            else -> {
                // For this kind, data must be an AuthResult; any other value throws
                // ClassCastException.
                val result = data as AuthResult
                activity.analytics.value.track(TrackingEvent("sign_up"))
                // Forces the lazy settings store to be created
                activity.settingsStore.value
                // Both cases report RESULT_OK. Only Forbidden (e-mail still to verify) also returns the email
                // under "extra_email".
                when (result) {
                    is AuthResult.Success -> {
                        activity.setResult(Activity.RESULT_OK)
                    }

                    is AuthResult.Forbidden -> {
                        val intent = Intent()
                        intent.putExtra("extra_email", result.email)
                        activity.setResult(Activity.RESULT_OK, intent)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // Runs only after setResult, so the result set above is the one delivered to the
                // caller.
                activity.finish()
            }
        }
    }
}
