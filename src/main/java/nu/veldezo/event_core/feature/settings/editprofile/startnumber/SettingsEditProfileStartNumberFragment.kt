package nu.veldezo.event_core.feature.settings.editprofile.startnumber

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.startup.StartupViewModel
import app.profile.startnumber.ProfileStartNumberViewModel
import app.event.EventTheme
import app.util9.createViewBinding
import app.ui.util.lazyBinding
import app.util9.observeWrapped
import dagger.hilt.android.AndroidEntryPoint
import startnumber.StartNumberBindingFactory
import textwatch.addTextChangeListener

/**
 * Fragment for selecting your start number
 */
@AndroidEntryPoint
class SettingsEditProfileStartNumberFragment : DispatchingBottomSheetFragment() {

    val binding by createViewBinding(StartNumberBindingFactory)
    val startNumberViewModel: ProfileStartNumberViewModel by viewModels()

    /** The start-number view model under the name the profile observer (FragmentObserver kind 20) uses. */
    val viewModel: ProfileStartNumberViewModel get() = startNumberViewModel
    val eventViewModel: StartupViewModel by activityViewModels()

    private val tracker by lazyBinding()

    /**
     * Assigned in onViewCreated before the startNumberInput observer is registered, because that
     * observer's error branch starts this animation.
     */
    lateinit var shakeAnimation: Animation

    /** The shake animation under the name the wrong-number observer (app.coroutines.ObserverDispatcher) starts it by. */
    val animation: Animation
        get() = shakeAnimation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the top system-bar inset is applied, as padding on the root. The insets are
        // returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val paddingTop = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            v.updatePadding(top = paddingTop)
            insets
        }

        // Load shake animation
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        // Action bar handling
        with(binding.actionButton) {
            setOnClickListener { dismiss() }
        }

        // Start number input
        with(binding.details.container as AppCompatEditText) {
            addTextChangeListener {
                startNumberViewModel.onStartNumberChanged(it.toString())
            }
        }

        // Start number input button
        with(binding.button) {
            setOnClickListener {
                startNumberViewModel.validateStartNumber()
            }
        }

        with(binding.secondaryButton) {
            setTextColor(EventTheme.getPrimaryColor())

            setOnClickListener {
                startNumberViewModel.navigateToContactEmail()
            }
        }

        with(binding.progressBar) {
            indeterminateTintList = EventTheme.getPrimaryColorStateList()
        }

        // Listen to user changes to populate their profile start number, if any
        eventViewModel.profileFlow.observe(viewLifecycleOwner) { user ->
            startNumberViewModel.userChanged(user)
        }

        // Check whether we can connect the start number to the account
        startNumberViewModel.numberState.observe(viewLifecycleOwner) { canConnectAccount ->
            binding.details.root.isVisible = canConnectAccount
            // When connecting is not possible, the input and the confirm button are hidden
            // together.
            binding.button.isVisible = canConnectAccount
        }

        // Check if start number input is confirmed
        startNumberViewModel.confirmedView.observeWrapped(viewLifecycleOwner) {
            dismiss()
        }

        // Check if start number input is correct
        startNumberViewModel.startNumberInputState.observe(viewLifecycleOwner) { startNumber ->
            binding.startNumberSheetTitle.isVisible = startNumber.text.isEmpty()

            // Get Start number
            binding.details.startNumber.text = startNumber.text
            // Colour precedence: an explicit textColor wins, then the error colour when hasError
            // is set, otherwise the theme's colorPrimaryInverse.
            binding.details.startNumber.setTextColor(
                startNumber.textColor ?: if (startNumber.hasError) EventTheme.getErrorColor() else requireContext().getAttrColor(
                    com.google.android.material.R.attr.colorPrimaryInverse
                )
            )

            // Processing indicator
            binding.progressBar.isVisible = startNumber.isProcessing

            // Highlight the input text field when the start number is incorrect
            if (startNumber.hasError) {
                // The error icon stays until another state sets startIconDrawable, such as the
                // check icon on validation.
                binding.startNumberLayout.startIconDrawable = requireContext().getDrawableTintedError(R.drawable.ic_error_circle)
                binding.help.isVisible = false
                // Inside apply, `this` is the Animation, so the fragment's binding has to be
                // reached through the qualified this.
                shakeAnimation.apply { this@SettingsEditProfileStartNumberFragment.binding.startNumberLayout.startAnimation(this) }
            }
        }

        // Check if we can connect an account
        startNumberViewModel.canConnectEnabled.observe(viewLifecycleOwner) { canConnect ->
            binding.button.isEnabled = canConnect
        }

        // Check if account start number is linked to an account
        startNumberViewModel.mibenixLinkState.observe(viewLifecycleOwner) { linkState ->
            binding.imageProgressBar.isVisible = linkState.isProcessingMibenixLink
            binding.helpContainer.isVisible = linkState.showNoMibenixLink
        }

        startNumberViewModel.validatedEvent.observe(viewLifecycleOwner) {
            // Flashes the container's background from the success colour to transparent over 1000
            // ms. "backgroundColor" is resolved by name to the View's setBackgroundColor, and
            // ofArgb blends each ARGB channel.
            val successDrawable = ObjectAnimator.ofArgb(
                binding.startNumberLayoutContainer,
                "backgroundColor",
                EventTheme.getSuccessColor(),
                Color.TRANSPARENT
            ).apply {
                duration = 1000
                interpolator = AccelerateDecelerateInterpolator()
            }

            // Swaps in the check icon, tinted with the same success colour as the flash.
            binding.startNumberLayout.startIconDrawable = requireContext().getDrawableTinted(R.drawable.ic_check_circle, EventTheme.getSuccessColor())
            successDrawable.start()
        }
    }

    // Written new: the members the start-number click handler (startnumber.StartNumberClickListener) calls.

    /** The nav controller (back and finish navigate up with it). */
    val navController: androidx.navigation.NavController
        get() = androidx.navigation.fragment.NavHostFragment.findNavController(this)

    /** The disconnect dialog's yes: the start number is disconnected from the profile. */
    fun onDisconnectClicked() = startNumberViewModel.disconnect()
}
