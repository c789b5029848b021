/*
 * Shows the change password form in the MATERIAL design, tied to the AuthViewModel of the host
 * activity. On view creation it applies an accent color if one is supplied and fills the current
 * and new password fields from the view model. It then attaches listeners that send edits back,
 * masks both fields and observes only the loading value. The typed passwords survive view
 * recreation because they live in the shared view model, not in the views.
 */
package nu.veldezo.sportid.password.change

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.Fragment
import app.auth.AuthViewModel
import app.util9.createViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.login.ui.FunctionObserver
import passwordui.ChangePasswordFormUpdater
import nu.veldezo.sportid.databinding.FragmentMaterialChangePasswordBinding
import passwordui.MaterialChangePasswordClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sportidui.ViewBindingOwner
import textlayout.HostActivity
import textwatch.addTextChangeListener
import kotlin.LazyThreadSafetyMode

class MaterialChangePasswordFragment :
    Fragment(R.layout.fragment_material_change_password),
    ViewBindingOwner {

    /** ViewBinding delegation */
    val binding by createViewBinding(FragmentMaterialChangePasswordBinding::bind) { }

    /** @see AuthViewModel */
    val viewModel: AuthViewModel by sharedViewModel()

    /** Appearance options, including the accent color */
    private val options by lazy(HostActivity(17, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set accent color if supplied
        options.rank?.let { accentColor ->

            val intValue = accentColor.toInt()
            val colorStateList = ColorStateList.valueOf(intValue)
            // Unlike the login forms, the save button and progress bar reuse the single
            // colorStateList and no pressed-state color is built. When rank is null, none of these
            // views are recolored.
            binding.run {

                // Icons
                backButton.imageTintList = colorStateList
                title.setTextColor(intValue)

                // Edit text icon
                currentPasswordInput.compoundDrawableTintList = ColorStateList.valueOf(intValue)
                newPasswordInput.compoundDrawableTintList = ColorStateList.valueOf(intValue)

                // Button and progress bar
                saveButton.backgroundTintList = colorStateList
                progressBar.indeterminateTintList = colorStateList

            }
        }

        // Action bar back button
        binding.backButton.setOnClickListener(MaterialChangePasswordClickListener(this, 0))

        // Current password field
        binding.currentPasswordInput.setText(viewModel.currentPassword)
        // The current password is restored before the listener is attached, so the restore is not
        // reported to the listener as an edit.
        binding.currentPasswordInput.addTextChangeListener(ChangePasswordFormUpdater(this, 0))

        // New password field
        binding.newPasswordInput.setText(viewModel.newPassword)
        binding.newPasswordInput.addTextChangeListener(ChangePasswordFormUpdater(this, 1))

        // Save button
        binding.saveButton.setOnClickListener(MaterialChangePasswordClickListener(this, 1))

        // Hide the password inputs
        binding.currentPasswordInput.transformationMethod = PasswordTransformationMethod()
        // Masking changes only how the text is displayed; the text restored from the view model
        // and seen by the listeners stays unchanged.
        binding.newPasswordInput.transformationMethod = PasswordTransformationMethod()

        // The observer is tied to viewLifecycleOwner, so it ends with the view, and a recreated
        // view gets the latest loading value on attach.
        viewModel.run {

            // Observe form state
            loading.observe(viewLifecycleOwner, FunctionObserver(ChangePasswordFormUpdater(this@MaterialChangePasswordFragment, 2), 5))

        }
    }

    companion object {

        /**
         * Null extras become an empty Bundle, so arguments is set on every instance made here.
         */
        fun newInstance(extras: Bundle?): MaterialChangePasswordFragment =
            MaterialChangePasswordFragment().apply { arguments = extras ?: Bundle.EMPTY }
    }

}
