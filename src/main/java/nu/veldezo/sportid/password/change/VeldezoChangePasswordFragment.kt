/*
 * Shows the change password form in the VELDEZO design, bound to the AuthViewModel shared with the
 * host activity. Setup runs in a fixed order: the optional accent color, then fields filled from
 * currentPassword and newPassword, then text listeners on each input's inner editText, then click
 * listeners for back and save, and last an observer on loading. Edits flow into the view model and
 * the loading state flows back into the form, so the form keeps its values when its view is
 * rebuilt.
 */
package nu.veldezo.sportid.password.change

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import app.auth.AuthViewModel
import app.util9.createViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.login.ui.FunctionObserver
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoChangePasswordBinding
import passwordui.SportunityChangePasswordClickListener
import passwordui.SportunityChangePasswordFormUpdater
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sportidui.ViewBindingOwner
import textlayout.HostActivity
import textwatch.addTextChangeListener
import kotlin.LazyThreadSafetyMode

/**
 * Change password form for the VELDEZO design; inputs are VeldezoInput views, so listeners
 * go on their inner editText.
 */
class VeldezoChangePasswordFragment :
    Fragment(R.layout.fragment_veldezo_change_password),
    ViewBindingOwner {

    /** ViewBinding delegation */
    val binding by createViewBinding(FragmentVeldezoChangePasswordBinding::bind) { }

    /** @see AuthViewModel */
    val viewModel: AuthViewModel by sharedViewModel()

    /** Appearance options, including the accent color */
    private val options by lazy(HostActivity(18, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set accent color if supplied
        options.rank?.let { accentColor ->

            val intValue = accentColor.toInt()
            val colorStateList = ColorStateList.valueOf(intValue)

            // With a null rank this block is skipped and the layout's own colors stay. When an
            // accent is given, it is used at full opacity throughout this block.
            binding.run {

                // Icons
                backButton.imageTintList = colorStateList
                title.setTextColor(intValue)

                // Input icons
                currentPasswordInput.setIconTint(intValue)
                newPasswordInput.setIconTint(intValue)

                // Button and progress bar
                saveButton.backgroundTintList = colorStateList
                progressBar.indeterminateTintList = colorStateList

                // Error color
                for (input in root.descendants.filterIsInstance<VeldezoInput>()) {

                    // descendants covers every nested view under root, so each VeldezoInput in the
                    // layout gets the error color, both password inputs and any nested deeper.
                    input.setErrorBackgroundColor(intValue)

                }
            }
        }

        // Action bar back button
        binding.backButton.setOnClickListener(SportunityChangePasswordClickListener(this, 0))

        // Current password field
        binding.currentPasswordInput.setText(viewModel.currentPassword)
        // Both fields are filled before their listeners are attached, so restoring values from the
        // view model is not reported as edits.
        binding.currentPasswordInput.editText.addTextChangeListener(SportunityChangePasswordFormUpdater(this, 0))

        // New password field
        binding.newPasswordInput.setText(viewModel.newPassword)
        binding.newPasswordInput.editText.addTextChangeListener(SportunityChangePasswordFormUpdater(this, 1))

        // Save button
        binding.saveButton.setOnClickListener(SportunityChangePasswordClickListener(this, 1))

        // The loading observer is tied to viewLifecycleOwner, so it is removed with the view and
        // no duplicate builds up when onViewCreated runs again.
        viewModel.run {

            // Observe form state
            loading.observe(viewLifecycleOwner, FunctionObserver(SportunityChangePasswordFormUpdater(this@VeldezoChangePasswordFragment, 2), 6))

        }
    }

    companion object {

        fun newInstance(extras: Bundle?): VeldezoChangePasswordFragment =
            VeldezoChangePasswordFragment().apply { arguments = extras ?: Bundle.EMPTY }
    }

}
