/*
 * Shows the login form in the VELDEZO design and binds it to the AuthViewModel shared with the
 * host activity. Setup follows a fixed order: the optional accent color, then fields filled from
 * the view model, then text and click listeners, then LiveData observers for loading and the two
 * error values. Text typed into the inner edit texts goes to the view model, and the observed
 * values come back into the form. Typed text survives view recreation because it lives in the view
 * model.
 */
package nu.veldezo.sportid.login

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import app.auth.AuthViewModel
import app.util9.createViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.login.ui.FunctionObserver
import app.login.ui.VeldezoLoginBindingFunction
import loginui.SportunityLoginClickListener
import app.login.ui.VeldezoLoginFormUpdater
import nu.veldezo.shared.components.VeldezoInput
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sportidui.ViewBindingOwner
import textlayout.HostActivity
import textwatch.addTextChangeListener
import kotlin.LazyThreadSafetyMode

/**
 * Login form for the VELDEZO design; inputs are VeldezoInput views, so listeners go on their
 * inner editText.
 */
class VeldezoLoginFragment :
    Fragment(R.layout.fragment_veldezo_login),
    ViewBindingOwner {

    /** ViewBinding delegation */
    val binding by createViewBinding(VeldezoLoginBindingFunction.INSTANCE) { }

    /** @see AuthViewModel */
    val viewModel: AuthViewModel by sharedViewModel()

    /** Appearance options, including the accent color */
    private val options by lazy(HostActivity(9, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set accent color if supplied
        options.rank?.let { accentColor ->

            val intValue = accentColor.toInt()
            val colorStateList = ColorStateList.valueOf(intValue)

            binding.run {

                // Icons
                back.imageTintList = colorStateList
                title.setTextColor(intValue)

                // Password input icon
                password.setIconTint(intValue)

                // Button
                loginButton.backgroundTintList = ColorStateList.valueOf(intValue)
                // Pressed link text uses the accent at alpha 0x82 (130 of 255). ColorStateList
                // picks the first matching spec, so the pressed entry must come before the
                // not-pressed one.
                forgotPasswordButton.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(-android.R.attr.state_pressed)
                        ), intArrayOf(ColorUtils.setAlphaComponent(intValue, 0x82), intValue)
                    )
                )

                // Progress bar
                loginButtonProgress.indeterminateTintList = ColorStateList.valueOf(intValue)

                // Error color
                for (input in root.descendants.filterIsInstance<VeldezoInput>()) {

                    // root.descendants walks the whole view tree under the root, not only direct
                    // children. Every VeldezoInput in the layout, however deeply nested, therefore
                    // gets the error color, including inputs added to the layout later.
                    input.setErrorBackgroundColor(intValue)

                }
            }
        }

        // Action bar back button
        binding.back.setOnClickListener(SportunityLoginClickListener(this, 0))

        // Email field
        binding.email.setText(viewModel.email)
        // The stored email is set before the listener goes on the inner editText, so that restore
        // is not passed to the listener as an edit.
        binding.email.editText.addTextChangeListener(VeldezoLoginFormUpdater(this, 3))

        // Password field
        binding.password.setText(viewModel.password)
        binding.password.editText.addTextChangeListener(VeldezoLoginFormUpdater(this, 4))

        // Login button
        binding.loginButton.setOnClickListener(SportunityLoginClickListener(this, 1))

        // Forgot password link
        binding.forgotPasswordButton.setOnClickListener(SportunityLoginClickListener(this, 2))

        // Each observer is bound to viewLifecycleOwner, so it stops with the view. On attach it
        // first receives the latest value, for example a loading value still set from a login
        // begun before the view was recreated.
        viewModel.run {

            // Error messages
            loading.observe(viewLifecycleOwner, FunctionObserver(VeldezoLoginFormUpdater(this@VeldezoLoginFragment, 0), 1))
            emailError.observe(viewLifecycleOwner, FunctionObserver(VeldezoLoginFormUpdater(this@VeldezoLoginFragment, 1), 1))
            passwordError.observe(viewLifecycleOwner, FunctionObserver(VeldezoLoginFormUpdater(this@VeldezoLoginFragment, 2), 1))

        }
    }

    companion object {

        /**
         * Null extras become an empty Bundle, so arguments is set on every fragment made here. The
         * activity passes its intent extras.
         */
        fun newInstance(extras: Bundle?): VeldezoLoginFragment =
            VeldezoLoginFragment().apply { arguments = extras ?: Bundle.EMPTY }
    }

}
