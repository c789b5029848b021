/*
 * Builds an email validation screen from its navigation arguments, which supply the email address
 * and the text shown in the content view. It tints the status image, progress bar and submit
 * button with the theme's primary color, and pads the progress bar below the status bar. The back
 * button hands control to the activity, and submit asks the view model to resend the email. It
 * also subscribes to the view model's request state and load error for the lifetime of the view.
 */
package nu.veldezo.event_core.feature.email_validation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import delegates.viewBinding
import emailvalidation.EmailValidationFragmentArgs
import emailvalidation.EmailValidationViewModel
import extensions.lazyFromFragment
import nu.veldezo.event_core.databinding.FragmentEmailValidationBinding
import theme.primaryColor
import theme.primaryColorStateList

@AndroidEntryPoint
class EmailValidationFragment : Hilt_EmailValidationFragment() {
    val binding by viewBinding(FragmentEmailValidationBinding::bind) { }
    private val viewModel: EmailValidationViewModel by viewModels()
    private val lazyDependency by lazyFromFragment(this)
    private val args: EmailValidationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.progressBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The status bar's top inset becomes the progress bar's top margin, so the bar is
                // not drawn under the status bar.
                topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            }

            // Returning the insets unchanged means they are not consumed.
            insets
        }

        // Set views
        binding.statusImageView.imageTintList = primaryColorStateList
        binding.contentTextView.text = args.password
        binding.progressBar.indeterminateTintList = primaryColorStateList
        binding.backImageButton.setOnClickListener { onBackPressed() }
        binding.submitButton.apply {
            setTextColor(primaryColor)
            setOnClickListener { onSubmitClicked() }
        }

        // Set observers
        viewModel.requestState.observe(viewLifecycleOwner) { onRaceStateChanged(it) }
        viewModel.loadError.observe(viewLifecycleOwner) { onLoadTimeline(it) }
    }

    private fun onRaceStateChanged(state: Any?) {
    }

    private fun onLoadTimeline(error: Any?) {
    }

    private fun onBackPressed() = requireActivity().onBackPressed()
    private fun onSubmitClicked() {
        // The address comes from the navigation arguments, not from any field on screen.
        viewModel.resendEmail(args.email)
    }
}
