package nu.veldezo.sportid.login

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.auth.AuthViewModel
import app.util9.createViewBinding
import callbacks.BindingCallback
import colors.withAlpha
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.login.ui.FunctionObserver
import app.login.ui.VeldezoLoginBindingFunction
import loginui.SportunityLoginClickListener
import app.login.ui.VeldezoLoginFormUpdater
import nu.veldezo.shared.components.VeldezoInput
import providers.ComponentProvider
import sequenceutil.filterByType
import sportidui.ViewBindingOwner
import textlayout.HostActivity
import textwatch.addTextChangeListener
import viewmodels.ViewModelProducer
import viewtree.ViewSequence
import kotlin.LazyThreadSafetyMode

/**
 * Login form for the VELDEZO design; inputs are VeldezoInput views, so listeners go on their
 * inner editText.
 */
class VeldezoLoginFragment :
    Fragment(R.layout.fragment_veldezo_login),
    ViewBindingOwner {

    /** ViewBinding delegation */
    val binding by createViewBinding(this, VeldezoLoginBindingFunction, BindingCallback(23))

    /** @see AuthViewModel */
    val viewModel: AuthViewModel
        by lazy(LazyThreadSafetyMode.NONE, ViewModelProducer(8, this, ComponentProvider(11, this)))

    /** Appearance options, including the accent color */
    private val options by lazy(HostActivity(9, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set accent color if supplied
        options.accentColor?.let { accentColor ->

            val intValue = accentColor.toInt()
            val colorStateList = ColorStateList.valueOf(intValue)

            binding.run {

                // Icons
                backButton.imageTintList = colorStateList
                title.setTextColor(intValue)

                // Password input icon
                passwordInput.setIconTint(intValue)

                // Button
                loginButton.backgroundTintList = ColorStateList.valueOf(intValue)
                // The first matching state wins, so pressed must precede not-pressed; pressed uses
                // the accent at alpha 0x82, 130 of 255.
                forgotPasswordButton.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(-android.R.attr.state_pressed)
                        ), intArrayOf(withAlpha(intValue, 0x82), intValue)
                    )
                )

                // Progress bar
                progressBar.indeterminateTintList = ColorStateList.valueOf(intValue)

                // Error color
                for (input in filterByType(ViewSequence(root, 1))) {

                    (input as VeldezoInput).setErrorBackgroundColor(intValue)

                }
            }
        }

        // Action bar back button
        binding.backButton.setOnClickListener(SportunityLoginClickListener(this, 0))

        // Email field
        binding.emailInput.setText(viewModel.email)
        // Text is restored on the input before the listener is attached to its editText, so
        // restoring does not trigger the listener.
        binding.emailInput.editText.addTextChangeListener(VeldezoLoginFormUpdater(this, 3))

        // Password field
        binding.passwordInput.setText(viewModel.password)
        // Same order as the email field: restore first, then listen.
        binding.passwordInput.editText.addTextChangeListener(VeldezoLoginFormUpdater(this, 4))

        // Login button
        binding.loginButton.setOnClickListener(SportunityLoginClickListener(this, 1))

        // Forgot password link
        binding.forgotPasswordButton.setOnClickListener(SportunityLoginClickListener(this, 2))

        // Observers use viewLifecycleOwner, so they stop with the view and are re-registered on
        // each onViewCreated.
        viewModel.run {

            // Error messages
            countryError.observe(viewLifecycleOwner, FunctionObserver(VeldezoLoginFormUpdater(this@VeldezoLoginFragment, 0), 1))
            emailError.observe(viewLifecycleOwner, FunctionObserver(VeldezoLoginFormUpdater(this@VeldezoLoginFragment, 1), 1))
            passwordError.observe(viewLifecycleOwner, FunctionObserver(VeldezoLoginFormUpdater(this@VeldezoLoginFragment, 2), 1))

        }
    }

    companion object {

        /**
         * Null extras become an empty bundle, so arguments are never null.
         */
        fun newInstance(extras: Bundle?): VeldezoLoginFragment =
            VeldezoLoginFragment().apply { arguments = extras ?: Bundle.EMPTY }
    }

}
