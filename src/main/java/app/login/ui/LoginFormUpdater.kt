/*
 * Applies one observed value to the material login form, with index choosing what the value means.
 * Index 0 treats it as a loading flag and swaps the login button with its progress bar. Indexes 1
 * and 2 treat it as an optional string resource ID for the email or password field error. Index 3
 * and every other index pass typed email or password text to the fragment's view model.
 */
package app.login.ui

import android.view.View
import nu.veldezo.sportid.login.MaterialLoginFragment

class LoginFormUpdater(
    val fragment: MaterialLoginFragment,
    val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // A value of the wrong type for the index throws ClassCastException here; true
                // hides the button and shows the progress bar, false does the reverse.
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
                // A null ID skips let and clears the error; otherwise getString turns the ID into
                // text, for example a valid string resource ID becomes its string.
                val emailError = p1 as Int?
                fragment.binding.email.error = emailError?.let(fragment::getString)
            }
            2 -> {
                val passwordError = p1 as Int?
                fragment.binding.password.error = passwordError?.let(fragment::getString)
            }
            3 -> {
                val email = p1 as String
                fragment.viewModel.setEmail(email)
            }
            else -> {
                val password = p1 as String
                // Any index above 3 or below 0 also lands here and casts the value to String as
                // the password.
                val viewModel = fragment.viewModel
                viewModel.password = password
            }
        }
    }
    
}
