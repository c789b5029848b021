package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController

import com.mylaps.eventapp.maratoncdmxtelcel.R

import dagger.hilt.android.AndroidEntryPoint
import app.util9.createViewBinding
import app.util9.observeWrapped
import nu.veldezo.event_core.databinding.FragmentProfileSetupStartNumberBinding
import app.profile.startnumber.ProfileStartNumberViewModel
import textinput.addTextChangedListener
import app.event.EventTheme
import profile.setup.ProfileRoleViewModel

/**
 * Start-number step of profile setup. Skipping reports the Participant role back to
 * ProfileSetupFragment through a fragment result instead of navigating here.
 */
@AndroidEntryPoint
class ProfileSetupStartNumberFragment :
    Hilt_ProfileSetupStartNumberFragment() {

    val binding by createViewBinding(FragmentProfileSetupStartNumberBinding::bind)
    private val viewModel by viewModels<ProfileStartNumberViewModel>()
    /**
     * Scoped to the profile_setup_navigation graph, so the skipped flag is shared with the other
     * screens in that graph and lives only while it stays on the back stack.
     */
    private val profileViewModel by hiltNavGraphViewModels<ProfileRoleViewModel>(R.id.profile_setup_navigation)
    private val navController by lazy { findNavController() }

    private lateinit var shakeAnimation: Animation

    /** The shake animation under the name the wrong-number observer (app.coroutines.ObserverDispatcher) starts it by. */
    val animation: Animation
        get() = shakeAnimation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        // Handle insets
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            // Returning the insets unconsumed lets them reach child views, so the buttonContainer
            // listener below still runs.
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(buttonContainer) { container, insets ->
            container.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }

        // Connect start number input field
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        (startNumberLayout.startNumberInput as AppCompatEditText).addTextChangedListener { startNumberInputText ->
            viewModel.updateStartNumberInput(startNumberInputText.toString())
        }

        // Buttons
        buttonSkip.setOnClickListener {
            // The flag is set before the role result is posted.
            profileViewModel.markStartNumberSkipped(true)

            setFragmentResult(
                ProfileSetupFragment.SELECTED_PROFILE_ROLE_RESULT,
                bundleOf(
                    ProfileSetupFragment.SELECTED_PROFILE_ROLE_KEY to UserProfileRole.Participant
                )
            )
        }

        buttonConnect.setTextColor(EventTheme.getPrimaryColor())
        buttonConnect.setOnClickListener {
            viewModel.connect()
        }

        // Observe confirm and error views
        viewModel.confirmedView.observeWrapped(viewLifecycleOwner) {
            // Once confirmed, the input and connect button are gone and skip is relabelled, so it
            // is the only way to leave the step.
            startNumberLayout.startNumberContainer.visibility = View.GONE
            registrationNotConfirmedView.visibility = View.GONE
            buttonConnect.visibility = View.GONE
            buttonSkip.isVisible = true
            buttonSkip.text = getString(R.string.action_continue)
        }

        // Writing the mapped text back into the field fires the text listener again, which sends
        // the mapped text to updateStartNumberInput a second time.
        viewModel.startNumberInputMapped.observe(viewLifecycleOwner) { newText ->
            viewModel.clearViews()

            (startNumberLayout.startNumberInput as AppCompatEditText).setText(
                newText
                    .takeIf { it.isNotBlank() }
                    .orEmpty()
            )

            // Hide buttons until a connectable start number has been entered
            buttonConnect.isVisible = viewModel.getConnectableStartNumber() != null
            // Connect and skip are never shown together here.
            buttonSkip.isVisible = viewModel.getConnectableStartNumber() == null
        }

        viewModel.canConnect.observe(viewLifecycleOwner) {
            with(binding) {
                // False covers both a disallowed and a finished action. The shake is limited to
                // non-blank input so that clearing the field does not shake it.
                if (!it.value) {
                    // Show skip button if action is not allowed or finished
                    buttonSkip.isVisible = true
                    buttonConnect.isVisible = false

                    // Shake input if entered starter number contains invalid character and has length
                    if (viewModel.startNumberInputMapped.value?.isNotBlank() == true) {
                        startNumberLayout.startNumberInput.startAnimation(shakeAnimation)
                    }
                } else {
                    buttonSkip.isVisible = false
                    buttonConnect.isVisible = true
                }
            }
        }

        // The link state string becomes the skip button label. A blank string brings the button
        // back with an empty label.
        viewModel.linkStateView.observe(viewLifecycleOwner) {
            buttonConnect.isVisible = false
            buttonSkip.isVisible = false
            buttonSkip.text = it

            // Show the already linked error if the start number is validated or not confirmed yet
            if (it == getString(R.string.start_number_validated) || it == getString(R.string.start_number_not_confirmed)) {
                startNumberLayout.error.isVisible = true
                startNumberLayout.error.setText(R.string.start_number_already_linked)
            }

            // Show skip button if action is not allowed or finished
            if (it.isBlank()) {
                buttonSkip.isVisible = true
            }
        }

        // A blank message means no error: the error view hides and skip reappears. A non-blank
        // message leaves both buttons hidden.
        viewModel.validatedView.observe(viewLifecycleOwner) {
            buttonConnect.isVisible = false
            buttonSkip.isVisible = false

            startNumberLayout.error.text = it
            startNumberLayout.error.isVisible = it.isNotBlank()

            // Shake input if linking is not successful
            if (it.isNotBlank() && viewModel.startNumberInputMapped.value?.isNotBlank() == true) {
                startNumberLayout.startNumberInput.startAnimation(shakeAnimation)
            }

            // Show skip button if action is not allowed or finished
            if (it.isBlank()) {
                buttonSkip.isVisible = true
            }
        }
    }

    /** The start-number view model, as StartNumberClickListener and StartNumberStateObserver read it. */
    @JvmName("startNumberViewModel")
    fun getViewModel(): ProfileStartNumberViewModel = viewModel

    /** The setup graph's view model, as the step's click listener (profile.setup.StartNumberClickListener) reads it. */
    val profileViewModelDelegate: Lazy<ProfileRoleViewModel> = lazy { profileViewModel }

    /** Whether this is the setup's last step (the "extra_is_last_page" argument the setup pages are given). */
    val isLastStepDelegate: Lazy<Boolean> = lazy { arguments?.getBoolean("extra_is_last_page") ?: false }

    companion object {
        @JvmField
        val companion = profile.setup.ProfileSetupStartNumberCompanion()
    }
}
