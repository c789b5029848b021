package app.forgotpassword

import android.view.View
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment

// kind selects the observed value: 0 = loading state, 1 = email error, else = email text
class ForgotPasswordCallback(private val fragment: VeldezoForgotPasswordFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val bool: Boolean = obj as Boolean
                val button = fragment.binding.resetButton
                // While loading the button hides and the progress bar shows.
                button.visibility = if (!bool) View.VISIBLE else View.GONE
                val progressBar = fragment.binding.resetProgress
                progressBar.visibility = if (bool) View.VISIBLE else View.GONE
            }
            1 -> {
                // The label may be null.
                val label = obj as Int?
                fragment.binding.email.setError(label)
            }
            else -> {
                // Any value that is not a String throws ClassCastException here.
                val str = obj as String
                fragment.viewModel.setEmail(str)
            }
        }
        return Unit
    }
}
