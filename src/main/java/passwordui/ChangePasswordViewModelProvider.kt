package passwordui

import android.app.Activity
import nu.veldezo.sportid.password.change.ChangePasswordActivity

/**
 * Observer body of ChangePasswordActivity: once the password is changed, the activity ends with
 * RESULT_OK.
 */
class ChangePasswordViewModelProvider(private val activity: ChangePasswordActivity, private val index: Int) : (Any?) -> Unit {
    override fun invoke(changed: Any?) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
