/*
 * Applies one emitted value to the forgot-password fragment, with index choosing how: 0 passes the
 * email text to the view model, 1 swaps the reset button for its progress bar, and any other index
 * sets or clears the email field error.
 */
package app.forgotpassword

import android.view.View
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment

class ResetStateHandler(@JvmField val fragment: MaterialForgotPasswordFragment, @JvmField val index: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?): Unit = when (index) {
        0 -> {
            val email = it as String
            fragment.viewModel.setEmail(email)
            Unit
        }
        1 -> {
            val loading = it as Boolean
            val resetButton: View = fragment.binding.resetButton
            resetButton.visibility = if (!loading) View.VISIBLE else View.GONE
            val resetProgress: View = fragment.binding.resetProgress
            resetProgress.visibility = if (loading) View.VISIBLE else View.GONE
            Unit
        }
        else -> {
            // A null resource ID clears the error; a non-null one is resolved to text through
            // getString.
            val messageRes = it as Int?
            fragment.binding.email.error = if (messageRes != null) fragment.getString(messageRes) else null
            Unit
        }
    }
}
