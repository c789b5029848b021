/*
 * Acts on one of two values observed by the login activity, with index choosing the kind. Index 0
 * opens the forgot-password screen. Any other index reads an AuthResult: Success and Forbidden
 * both finish the activity with RESULT_OK, and Forbidden adds the email as an extra. Error
 * forwards its optional error to the shared network error stream and leaves the activity open.
 */
package app.login.ui

import android.app.Activity
import android.content.Intent
import app.analytics.AnalyticsProvider
import app.auth.result.AuthResult
import app.error.ErrorEvents
import app.tracking.TrackingEvent
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity

class LoginResultHandler(
    val activity: LoginActivity,
    val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // The value is only cast, so true and false both start the screen and a
                // non-Boolean throws.
                p1 as Boolean
                val intent = Intent(activity, ForgotPasswordActivity::class.java).apply {
                    // The activity's options travel to the next screen under extra_customization.
                    putExtra("extra_customization", activity.options)
                }
                activity.startActivity(intent)
            }
            
            else -> {
                // Success is matched by equality, and Forbidden and Error are matched by type.
                val result = p1 as AuthResult
                if (result == AuthResult.Success) {
                    (activity.resourceHolder.value as AnalyticsProvider).track(TrackingEvent("login"))
                    // Success records a login event first, then returns RESULT_OK without
                    // extras.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else if (result is AuthResult.Forbidden) {
                    activity.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("extra_email", result.email)
                    })
                    activity.finish()
                } else if (result is AuthResult.Error) {
                    // A null error posts nothing, and in this branch the activity stays open
                    // either way.
                    result.error?.let { ErrorEvents.networkErrors.postValue(it) }
                } else {
                    // Any other AuthResult subtype fails immediately.
                    throw NoWhenBranchMatchedException()
                }
            }
            
        }
    }
}
