/*
 * Shows a bottom sheet where the user types a start number and links it to their profile, with the
 * view model's live streams deciding which of the progress bar, connect button, skip button and
 * error line are visible. Each edit goes to updateStartNumberInput, and the mapped text comes back
 * through startNumberInputMapped and is written into the field. The activity-wide profileFlow
 * switches the sheet between a loading state and the loaded state. After that, canConnect,
 * linkStateView, validatedView and confirmedView each reset the buttons in turn, so the latest
 * emission wins. Both buttons only call the view model, and the sheet closes when skipped emits.
 */
package nu.veldezo.event_core.feature.profile.start_number

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.maratoncdmxtelcel.R

import app.analytics.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import app.util9.createViewBinding
import app.util9.observeWrapped
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentProfileStartNumberBottomSheetBinding
import app.startup.StartupViewModel
import textinput.addTextChangedListener
import app.event.EventTheme
import app.coroutines.FragmentObserver
import tracking.AnalyticsProperties

@AndroidEntryPoint
class ProfileStartNumberBottomSheetFragment :
    Hilt_ProfileStartNumberBottomSheetFragment() {

    val binding by createViewBinding(FragmentProfileStartNumberBottomSheetBinding::bind)
    /**
     * Scoped to this sheet, so the input and link state live only as long as the sheet does,
     * unlike the activity-scoped profile view model below.
     */
    val viewModel by viewModels<ProfileStartNumberViewModel>()

    /** The view model the profile observer (FragmentObserver kind 19) hands the profile to. */
    val bindingDelegate: ProfileStartNumberViewModel get() = viewModel
    /**
     * Activity-scoped, so the profile load state is shared with the activity rather than owned by
     * this sheet.
     */
    private val sharedProfileViewModel by activityViewModels<StartupViewModel>()
    private val navController by lazyNavController()
    private val navArgs: ProfileStartNumberFragmentArgs by navArgs()

    /**
     * Loaded in onViewCreated, so reading animation before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shakeAnimation: Animation

    /** The shake animation under the name the wrong-number observer (app.coroutines.ObserverDispatcher) starts it by. */
    val animation: Animation
        get() = shakeAnimation

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Smart cast that gives access to behavior; it throws if the dialog is not a
            // BottomSheetDialog.
            it as BottomSheetDialog
            it.behavior.apply {
                // Skip the collapsed state and open the sheet expanded
                skipCollapsed = true
                // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
                // peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // Fires on each view creation, so a recreated view logs the event again.
        viewModel.analytics.tracker.track(AnalyticsEvent("connect_start_number_view", AnalyticsProperties()))
        // Keeps layout-change animations inside these containers. It requires a non-null
        // layoutTransition on each container, or the call throws.
        buttonContainer.layoutTransition.setAnimateParentHierarchy(false)
        aboveInputContainer.layoutTransition.setAnimateParentHierarchy(false)
        (startNumberLayout.startNumberContainer as FrameLayout).layoutTransition.setAnimateParentHierarchy(false)
        // Loaded before any observer is registered, because a LiveData that already holds a value
        // calls its observer as soon as it is observed.
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        progressBar.indeterminateTintList = EventTheme.getPrimaryColorStateList()

        // Connect start number input field
        (startNumberLayout.startNumberInput as AppCompatEditText).addTextChangedListener {
            viewModel.updateStartNumberInput(it.toString())
        }

        // Buttons
        buttonSkip.setOnClickListener {
            viewModel.skip()
        }

        buttonConnect.setTextColor(EventTheme.getPrimaryColor())
        buttonConnect.setOnClickListener {
            viewModel.connect()
        }

        // Initial state before profileFlow reports loading or success.
        progressBar.isVisible = false
        aboveInputContainer.isVisible = true

        sharedProfileViewModel.profileFlow.observe(viewLifecycleOwner) {
            // After the profile loads, any edit to the field re-enables connecting through
            // enableConnect.
            it.doIfSuccess {
                buttonSkip.isVisible = true
                startNumberLayout.startNumberInput.doOnTextChanged { _, _, _, _ ->
                    viewModel.enableConnect()
                }
            }
            // While loading, only the progress bar is shown.
            it.doIfLoading {
                startNumberLayout.startNumberContainer.isVisible = false
                confirmationContainer.isVisible = false
                buttonConnect.isVisible = false
                progressBar.isVisible = true
                buttonSkip.isVisible = false
            }
        }
        // The header (avatar or initials, name) and the field take the profile (FragmentObserver kind 19)
        sharedProfileViewModel.profileFlow.observe(viewLifecycleOwner, FragmentObserver(19, this@ProfileStartNumberBottomSheetFragment))

        // Skip closes the sheet
        viewModel.skipped.observe(viewLifecycleOwner) {
            navController.navigateUp()
        }

        // Observe confirm and error views
        viewModel.confirmedView.observeWrapped(viewLifecycleOwner) {
            // On confirmation only the skip button stays, relabelled. Tapping it still calls skip,
            // which closes the sheet through skipped.
            startNumberLayout.startNumberContainer.visibility = View.GONE
            confirmationContainer.visibility = View.GONE
            buttonConnect.visibility = View.GONE
            progressBar.visibility = View.GONE
            buttonSkip.text = getString(R.string.start_number_connection_confirmed)
            buttonSkip.isVisible = true
        }

        viewModel.startNumberInputMapped.observe(viewLifecycleOwner) { newText ->
            viewModel.clearViews()

            // Blank text is cleared. For example, "   " fails isNotBlank, so takeIf gives null and
            // orEmpty writes "".
            startNumberLayout.startNumberInput.setText(
                newText
                    .takeIf { it.isNotBlank() }
                    .orEmpty()
            )

            // Hide buttons until a connectable start number has been entered
            buttonConnect.isVisible = viewModel.getConnectableStartNumber() != null
            // Exactly one of connect and skip is shown: connect once getConnectableStartNumber
            // returns a value, skip otherwise.
            buttonSkip.isVisible = viewModel.getConnectableStartNumber() == null
        }

        viewModel.canConnect.observe(viewLifecycleOwner) {
            // Only true is handled, so a false value leaves the visibility set by the other
            // observers.
            if (it.value) {
                progressBar.isVisible = false
                buttonSkip.isVisible = false
                buttonConnect.isVisible = true
            }
        }

        // The emitted string is used both as the skip label and as a state marker. The error
        // appears only if it equals one of the two resource strings in the current locale.
        viewModel.linkStateView.observe(viewLifecycleOwner) {
            progressBar.isVisible = false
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

        viewModel.validatedView.observe(viewLifecycleOwner) {
            progressBar.isVisible = false
            buttonConnect.isVisible = false
            buttonSkip.isVisible = false

            // A blank string clears and hides the error and brings back skip. A non-blank one
            // shows the error and shakes the field, but only when there is some input to shake.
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
}
