/*
 * Routes one observed value into the login form built on the VeldezoLoginBindingFunction layout,
 * with index choosing the meaning. Index 0 swaps the login button with its progress bar. Indexes 1
 * and 2 give email or password errors to the VeldezoInput fields. Index 3 and every other index
 * pass typed email or password to the view model. The index mapping matches LoginFormUpdater, and
 * only the way errors reach the field differs.
 */
package app.login.ui

import android.view.View
import nu.veldezo.sportid.login.VeldezoLoginFragment

class VeldezoLoginFormUpdater(
    val fragment: VeldezoLoginFragment,
    val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // A true value shows only the progress bar and false shows only the button, so
                // exactly one of the two is visible after each update.
                val isLoading = p1 as Boolean
                val visibleView = if (isLoading) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                fragment.binding.loginButton.visibility = visibleView
                
                val gone = if (isLoading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                fragment.binding.loginButtonProgress.visibility = gone
            }
            1 -> {
                // The error stays a resource ID or null; VeldezoInput receives it unresolved.
                val emailError = p1 as Int?
                fragment.binding.email.setError(emailError)
            }
            2 -> {
                // Null is passed on unchanged, like the email branch, with no getString lookup.
                val passwordError = p1 as Int?
                fragment.binding.password.setError(passwordError)
            }
            3 -> {
                val email = p1 as String
                // Email is passed through setEmail, while the password branch assigns the password
                // property directly.
                fragment.viewModel.setEmail(email)
            }
            else -> {
                val password = p1 as String
                val viewModel = fragment.viewModel
                // Any index above 3 or below 0 also lands here and casts the value to String.
                viewModel.password = password
            }
        }
    }
}
