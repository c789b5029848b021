package forgotpassword

import android.view.View
import androidx.fragment.app.Fragment
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment

/**
 * Click listener of the forgot-password forms (both designs): index 0 is the back button, 1 the
 * button that asks for the reset e-mail.
 */
class ForgotPasswordClickListener(private val fragment: Fragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.requireActivity().finish()
            else -> when (fragment) {
                is VeldezoForgotPasswordFragment -> fragment.viewModel.resetPassword()
                else -> (fragment as MaterialForgotPasswordFragment).viewModel.resetPassword()
            }
        }
    }
}
