package loginui

import android.view.View
import androidx.fragment.app.Fragment
import app.auth.AuthViewModel
import nu.veldezo.sportid.login.MaterialLoginFragment
import nu.veldezo.sportid.login.VeldezoLoginFragment

/**
 * Click listener of the log-in forms (both designs): index 0 is the back button, 1 the log-in
 * button, 2 the forgot-password link, which LoginActivity answers by opening ForgotPasswordActivity.
 */
class SportunityLoginClickListener(private val fragment: Fragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel: AuthViewModel = when (fragment) {
            is VeldezoLoginFragment -> fragment.viewModel
            else -> (fragment as MaterialLoginFragment).viewModel
        }
        when (index) {
            0 -> fragment.requireActivity().finish()
            1 -> viewModel.login()
            else -> viewModel.loginResult.value = true
        }
    }
}
