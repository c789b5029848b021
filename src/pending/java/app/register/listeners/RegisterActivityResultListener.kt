package app.register.listeners

import android.app.Activity
import android.content.Intent
import app.analytics.AnalyticsProvider
import app.dialogs.InfoDialog
import app.sport.holder.MultiRoleHolder
import app.result.RegisterDone
import app.result.RegisterEmailResult
import app.result.RegisterResult
import app.settings.SettingsStore
import nu.veldezo.sportid.register.RegisterActivity

/**
 * kind 0 shows the info dialog, 1 the warning dialog, and any other value handles a finished
 * registration.
 */
class RegisterActivityResultListener(
    private val activity: RegisterActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                (activity.infoDialog.value as InfoDialog).show()
            }

            1 -> {
                (activity.warningDialog.value as InfoDialog).show()
            }

            else -> {
                // The sign_up event is logged for both result types before the result is set.
                val result = data as RegisterResult
                (activity.analytics.value as AnalyticsProvider).logEvent(MultiRoleHolder("sign_up", 14))
                // Forces the lazy settings store to be created
                activity.settingsStore.value as SettingsStore
                // Both cases report RESULT_OK. Only RegisterEmailResult also returns the email
                // under "extra_email".
                when (result) {
                    is RegisterDone -> {
                        activity.setResult(Activity.RESULT_OK)
                    }

                    is RegisterEmailResult -> {
                        val intent = Intent()
                        intent.putExtra("extra_email", result.email)
                        activity.setResult(Activity.RESULT_OK, intent)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // finish comes after setResult, so the caller receives the result that was set.
                activity.finish()
            }
        }
    }
}
