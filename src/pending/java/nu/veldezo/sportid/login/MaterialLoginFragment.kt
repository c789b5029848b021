package nu.veldezo.sportid.login

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.Fragment
import app.auth.AuthViewModel
import app.util9.createViewBinding
import callbacks.BindingCallback
import colors.withAlpha
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.login.ui.FunctionObserver
import app.login.ui.LoginFormUpdater
import app.login.ui.MaterialLoginBindingFunction
import loginui.MaterialLoginFormUpdater
import providers.ComponentProvider
import sportidui.ViewBindingOwner
import textlayout.HostActivity
import textwatch.addTextChangeListener
import viewmodels.ViewModelProducer
import kotlin.LazyThreadSafetyMode

/**
 * Login form for the MATERIAL design; the layout is inflated by the Fragment constructor and the
 * binding is created from that view.
 */
class MaterialLoginFragment :
    Fragment(R.layout.fragment_material_login),
    ViewBindingOwner {

    /** ViewBinding delegation */
    val binding by createViewBinding(this, MaterialLoginBindingFunction, BindingCallback(23))

    /** @see AuthViewModel */
    val viewModel: AuthViewModel
        by lazy(LazyThreadSafetyMode.NONE, ViewModelProducer(7, this, ComponentProvider(10, this)))

    /** Appearance options, including the accent color */
    private val options by lazy(HostActivity(8, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set accent color if supplied
        options.accentColor?.let { accentColor ->

            val intValue = accentColor.toInt()
            // The pressed-state colour is the accent with alpha 0x82 (130 of 255, about 51%
            // opacity).
            val colorStateList = ColorStateList.valueOf(intValue)
            val colorStateListWithOpacity = withAlpha(intValue, 0x82)
            binding.run {

                // Icons
                backButton.imageTintList = colorStateList
                title.setTextColor(intValue)

                // Edit text icon
                passwordInput.compoundDrawableTintList = ColorStateList.valueOf(intValue)

                // Progress bar
                progressBar.indeterminateTintList = ColorStateList.valueOf(intValue)

                // Button
                loginButton.backgroundTintList = ColorStateList.valueOf(intValue)
                // State lists are matched in order and the first match wins, so the pressed entry
                // must come before the not-pressed one.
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
        binding.backButton.setOnClickListener(LoginFormUpdater(this, 0))

        // Email field
        binding.emailInput.setText(viewModel.email)
        // The stored email is set before the listener is attached, so restoring it does not send
        // the same value back through the listener.
        binding.emailInput.addTextChangeListener(MaterialLoginFormUpdater(this, 3))

        // Password field
        binding.passwordInput.setText(viewModel.password)
        // Same order as the email field: restore the text first, then listen for edits.
        binding.passwordInput.addTextChangeListener(MaterialLoginFormUpdater(this, 4))

        // Login button
        binding.loginButton.setOnClickListener(LoginFormUpdater(this, 1))

        // Forgot password link
        binding.forgotPasswordButton.setOnClickListener(LoginFormUpdater(this, 2))

        // Hide the password input
        binding.passwordInput.transformationMethod = PasswordTransformationMethod()

        // Observing with viewLifecycleOwner ties each observer to this view, so a recreated view
        // registers fresh observers without piling up old ones.
        viewModel.run {

            // Error messages
            countryError.observe(viewLifecycleOwner, FunctionObserver(MaterialLoginFormUpdater(this@MaterialLoginFragment, 0), 0))
            emailError.observe(viewLifecycleOwner, FunctionObserver(MaterialLoginFormUpdater(this@MaterialLoginFragment, 1), 0))
            passwordError.observe(viewLifecycleOwner, FunctionObserver(MaterialLoginFormUpdater(this@MaterialLoginFragment, 2), 0))

        }
    }

    companion object {

        /**
         * Null extras become an empty bundle, so the fragment's arguments are never null.
         */
        fun newInstance(extras: Bundle?): MaterialLoginFragment =
            MaterialLoginFragment().apply { arguments = extras ?: Bundle.EMPTY }
    }

}
