/*
 * Runs a PIN screen driven by the PinCodeMode of PinCodeViewModel: Enter and Confirm set a PIN,
 * Verify checks one, and Verified follows a correct entry. Digit buttons pass digits to the view
 * model. Its LiveData drive the title, the action button, a cross-fade between the PIN dots and a
 * purchase panel, and the end of the screen. A passed check or a successful purchase finishes the
 * activity with RESULT_OK. One click handler serves the action button, price text and buy button
 * and branches on the current mode. The activity-scoped StartupViewModel decides whether Verify
 * may be cancelled.
 */
package nu.veldezo.event_core.feature.settings.pincode

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSettingsPinCodeBinding
import app.util9.createViewBinding
import app.util9.observeDirect
import extensions.observeEvent
import navigation.lazyNavController
import settings.pincode.PinCodeViewModel
import app.startup.StartupViewModel
import theme.getPrimaryColorStateList

@AndroidEntryPoint
class SettingsPinCodeFragment : Hilt_SettingsPinCodeFragment() {

    val binding by createViewBinding(FragmentSettingsPinCodeBinding::bind)

    val viewModel: PinCodeViewModel by viewModels()

    private val settingsViewModel: StartupViewModel by activityViewModels()

    private val navController by lazyNavController()

    /**
     * Loaded in onViewCreated and read by the verify-error branch and the animation getter;
     * reading it before the first onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var shakeAnimation: Animation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set insets listener
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        binding.progressBar.indeterminateTintList = getPrimaryColorStateList()
        // The action button, price text and buy button all go to onPinCodeClicked, which tells
        // them apart only in Verify mode, by comparing the clicked view with actionButton.
        binding.actionButton.setOnClickListener(::onPinCodeClicked)

        binding.meta.priceText.apply {
            isVisible = false
            setOnClickListener(::onPinCodeClicked)
        }
        binding.meta.buyButton.apply {
            setOnClickListener(::onPinCodeClicked)
        }

        // Each button tagged digit9 down to digit0 must exist in quantityView, because
        // findViewWithTag yields null for a missing tag and the setOnClickListener call then
        // throws. The digit sent is parsed from the button's text, not its tag: a button showing 7
        // calls enterDigit(7), and text that is not a number throws NumberFormatException on
        // click.
        binding.meta.quantityView.run {
            // Add click listeners to all digit buttons
            (9 downTo 0).map { digit ->
                findViewWithTag<TextView>("digit$digit")
            }.forEach { numberView ->
                numberView.setOnClickListener { View -> viewModel.enterDigit(numberView.text.toString().toInt()) }
            }
        }

        // Both state and mode feed applyMode, so the title and action button follow whichever of
        // the two emitted last.
        viewModel.state.observe(viewLifecycleOwner, ::applyMode)

        settingsViewModel.pinCodeRequired.observe(viewLifecycleOwner) {
            // In Verify mode no cancel is offered while a pin code is required. applyMode
            // also sets this visibility, so the later call wins.
            if (viewModel.mode.value is PinCodeMode.Verify) binding.actionButton.isInvisible = it
        }

        viewModel.mode.observe(viewLifecycleOwner, ::applyMode)

        // Handled once per event through observeEvent. A failed check shakes both the action
        // button and the PIN dots with the same loaded animation and calls fadeRed on the
        // activity; any other result changes nothing.
        viewModel.verifyResult.observeEvent(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    requireActivity().finishWithResult(Activity.RESULT_OK)
                }
                is ApiResult.Error -> {
                    binding.actionButton.shake(shakeAnimation)
                    binding.pinCodeView.shake(shakeAnimation)
                    requireActivity().fadeRed()
                }
                else -> {}
            }
        }

        viewModel.items.observe(viewLifecycleOwner, ::applyItems)

        // The status line and the PIN dots (a complete entry is checked there); a second entry that differs
        // shakes the dots, and a saved PIN closes the screen with the "request_pincode_set" result.
        viewModel.statusMessage.observe(viewLifecycleOwner) { settings.pincode.PinStateHandler(this, 1).invoke(it) }
        viewModel.pinInput.observe(viewLifecycleOwner) { settings.pincode.PinStateHandler(this, 2).invoke(it) }
        viewModel.shakeTrigger.observe(viewLifecycleOwner, settings.pincode.PinResultObserver(this, 0))
        viewModel.profileFoundLiveData.observe(viewLifecycleOwner, settings.pincode.PinResultObserver(this, 1))

        // Read through observeDirect rather than as a one-shot event; only a Success ends the
        // screen, and errors leave it open.
        viewModel.purchaseResult.observeDirect(viewLifecycleOwner) { result ->
            if (result is ApiResult.Success) {
                requireActivity().finishWithResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * A null list hides the purchase views: quantityView keeps its space as invisible, while the
     * label and card are gone. An empty list shows them but loads no image, since firstOrNull
     * gives null and the method returns. With several items, only the first one's product is
     * shown.
     */
    private fun applyItems(pinCodeItems: List<PinCodeItem>?) {
        binding.meta.quantityView.isInvisible = pinCodeItems == null
        binding.meta.purchaseLabel.isGone = pinCodeItems == null
        binding.meta.purchaseCard.isGone = pinCodeItems == null

        val item = pinCodeItems?.firstOrNull() ?: return

        binding.meta.productImage.loadProductImage(item.product)
    }

    private fun applyMode(mode: PinCodeMode?) {
        when (mode) {
            is PinCodeMode.Verify -> {
                binding.title.text = getString(R.string.enter_pin_code)
                binding.actionButton.text = getString(R.string.cancel)
                // A null pinCodeRequired counts as false, so the button stays visible until the
                // StartupViewModel reports that a PIN is required.
                binding.actionButton.isInvisible = settingsViewModel.pinCodeRequired.value ?: false
            }
            PinCodeMode.Enter -> {
                binding.title.text = getString(R.string.enter_pin_code)
                binding.actionButton.text = getString(R.string.cancel)
                binding.actionButton.isInvisible = false
            }
            PinCodeMode.Confirm -> {
                binding.title.text = getString(R.string.confirm_pin_code)
                binding.actionButton.text = getString(R.string.back)
                binding.actionButton.isInvisible = false
            }
            is PinCodeMode.Verified -> {
                binding.title.text = getString(R.string.correct_pin_code)
                binding.actionButton.isInvisible = true
            }
            else -> {}
        }

        // A null mode skips both the text changes above and this block. The two alpha targets come
        // from shouldShowPinView and its negation, so the PIN dots and the purchase panel move in
        // opposite directions over the same cross-fade duration.
        mode?.apply {
            binding.pinCodeView.animate().alpha(shouldShowPinView.float).setDuration(binding.pinCodeView.context.getCrossFadeDuration()).start()
            binding.meta.root.animate().alpha(shouldShowPinView.not().float).setDuration(binding.meta.root.context.getCrossFadeDuration()).start()

            binding.keypadArea.setBackgroundColor(backgroundColor)
            binding.result.setTextColor(dualRequired)
        }
    }

    // Handles the action button and the keypad button clicks
    private fun onPinCodeClicked(view: View) {
        // Enter's Cancel leaves the screen; Confirm advances on any click. In Verify, the action button cancels
        // and the price text or buy button starts a purchase. Any other mode, including null, cancels.
        when (val mode = viewModel.mode.value) {
            PinCodeMode.Enter -> navController.popBackStack()
            PinCodeMode.Confirm -> viewModel.setState(mode.next())
            is PinCodeMode.Verify -> {
                if (view == binding.actionButton) {
                    requireActivity().finishWithResult(Activity.RESULT_CANCELED)
                } else {
                    viewModel.purchasePinCode()
                }
            }
            else -> requireActivity().finishWithResult(Activity.RESULT_CANCELED)
        }
    }

    /** The shake the PIN helpers run on the dots row (PinResultObserver kind 0). */
    val animation: Animation
        get() = shakeAnimation

    /** The screen's navigation, as the PIN helpers leave the screen by (PinResultObserver). */
    val lazyDelegate = lazyNavController()
}
