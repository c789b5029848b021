/*
 * Shows the login form in the MATERIAL design and binds it to the AuthViewModel it shares with the
 * host activity. On view creation it first applies the accent color, if one is supplied. It then
 * fills the fields from the view model's email and password and attaches the text and click
 * listeners. Last, it observes loading, emailError and passwordError, so typed text flows into the
 * view model and those values flow back into the form. Because the values live in the view model,
 * a recreated view shows what was typed before.
 */
package nu.veldezo.sportid.login

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import app.auth.AuthViewModel
import app.util9.createViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.login.ui.FunctionObserver
import app.login.ui.LoginFormUpdater
import app.login.ui.MaterialLoginBindingFunction
import loginui.SportunityLoginClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sportidui.ViewBindingOwner
import textlayout.HostActivity
import textwatch.addTextChangeListener
import kotlin.LazyThreadSafetyMode

class MaterialLoginFragment :
    Fragment(R.layout.fragment_material_login),
    ViewBindingOwner {

    /** ViewBinding delegation */
    val binding by createViewBinding(MaterialLoginBindingFunction.INSTANCE) { }

    /** @see AuthViewModel */
    val viewModel: AuthViewModel by sharedViewModel()

    /** Appearance options, including the accent color */
    private val options by lazy(HostActivity(8, this))

    /**
     * Runs each time the view is created. The observers use viewLifecycleOwner, so they are
     * dropped with the old view and a new set attaches without duplicates, each first receiving
     * the current LiveData value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set accent color if supplied
        options.rank?.let { accentColor ->

            val intValue = accentColor.toInt()
            val colorStateList = ColorStateList.valueOf(intValue)
            // Keeps the accent's RGB and sets alpha to 0x82 (130 of 255); for example 0xFF2196F3
            // becomes 0x822196F3, which is used for the pressed link text.
            val colorStateListWithOpacity = ColorUtils.setAlphaComponent(intValue, 0x82)
            binding.run {

                // Icons
                back.imageTintList = colorStateList
                title.setTextColor(intValue)

                // Edit text icon
                passwordInput.compoundDrawableTintList = ColorStateList.valueOf(intValue)

                // Progress bar
                loginButtonProgress.indeterminateTintList = ColorStateList.valueOf(intValue)

                // Button
                loginButton.backgroundTintList = ColorStateList.valueOf(intValue)
                // ColorStateList takes the first state set that matches, so a pressed link gets
                // the translucent accent and the negated attribute catches every other state with
                // the full accent.
                forgotPasswordButton.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(-android.R.attr.state_pressed)
                        ), intArrayOf(colorStateListWithOpacity, intValue)
                    )
                )
            }
        }

        // Action bar back button
        binding.back.setOnClickListener(SportunityLoginClickListener(this, 0))

        // Email field
        binding.emailInput.setText(viewModel.email)
        // The stored email is set before this listener is attached, so that restore is not passed
        // to the listener as an edit.
        binding.emailInput.addTextChangeListener(LoginFormUpdater(this, 3))

        // Password field
        binding.passwordInput.setText(viewModel.password)
        binding.passwordInput.addTextChangeListener(LoginFormUpdater(this, 4))

        // Login button
        binding.loginButton.setOnClickListener(SportunityLoginClickListener(this, 1))

        // Forgot password link
        binding.forgotPasswordButton.setOnClickListener(SportunityLoginClickListener(this, 2))

        // Hide the password input
        binding.passwordInput.transformationMethod = PasswordTransformationMethod()

        viewModel.run {

            // Error messages
            loading.observe(viewLifecycleOwner, FunctionObserver(LoginFormUpdater(this@MaterialLoginFragment, 0), 0))
            emailError.observe(viewLifecycleOwner, FunctionObserver(LoginFormUpdater(this@MaterialLoginFragment, 1), 0))
            passwordError.observe(viewLifecycleOwner, FunctionObserver(LoginFormUpdater(this@MaterialLoginFragment, 2), 0))

        }
    }

    companion object {

        fun newInstance(extras: Bundle?): MaterialLoginFragment =
            MaterialLoginFragment().apply { arguments = extras ?: Bundle.EMPTY }
    }

}
