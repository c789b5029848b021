/*
 * Runs the follow-by-PIN screen: keypad taps add or remove digits in FollowPinCodeViewModel, and a
 * scanned QR result arrives as a fragment result. The event id from the navigation arguments is
 * handed to the view model in onCreate, before any view exists. The view model answers through
 * loading, delete-enabled, scan-available and followed state, plus one-shot close and invalid-code
 * events that close the screen or shake the keypad.
 */
package nu.veldezo.event_core.feature.pincode

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentFollowPinCodeBinding
import extensions.collectWithLifecycle
import extensions.viewBinding
import fragment.lazyFragmentValue
import pincode.FollowPinCodeFragmentArgs
import pincode.FollowPinCodeViewModel
import app.event.EventTheme

@AndroidEntryPoint
class FollowPinCodeFragment : Hilt_FollowPinCodeFragment() {

    /**
     * Loaded in onViewCreated; reading it, or the animation getter, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shakeAnimation: Animation

    val binding by viewBinding(this, FragmentFollowPinCodeBinding::bind) {}

    val viewModel: FollowPinCodeViewModel by viewModels()

    val fragmentValue by lazyFragmentValue(this)

    val args: FollowPinCodeFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so a result set under this key while the view is gone is still
        // delivered; the key must match the one the sender sets.
        setFragmentResultListener("request_scanned_qr") { _, bundle ->
            viewModel.onQrCodeScanned(bundle)
        }

        // Runs on every onCreate, including after recreation, taking the id from the navigation
        // arguments.
        viewModel.eventId.value = args.eventId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.updatePadding(top = systemBars.top)
            insets
        }

        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        binding.progress.indeterminateTintList = EventTheme.getPrimaryColorStateList()
        binding.closeButton.setOnClickListener { findNavController().navigateUp() }

        // Digits are looked up by the tags digit9 down to digit0, so each tag must exist in the
        // grid; the digit sent is the button's text, not its tag.
        binding.keypad.apply {
            deleteButton.setOnClickListener { viewModel.removeDigit() }
            scanButton.setOnClickListener { viewModel.onScanClicked() }
            (9 downTo 0).map { digitGrid.findViewWithTag<TextView>("digit$it") }
                .forEach { digitView ->
                    digitView.setOnClickListener { viewModel.addDigit(digitView.text.toString()) }
                }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progress.isVisible = isLoading
        }
        viewModel.canDelete.observe(viewLifecycleOwner) { canDelete ->
            binding.keypad.deleteButton.isEnabled = canDelete
        }
        // Each close event navigates up, the same as the close button.
        collectWithLifecycle(viewModel.closeEvents, viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        viewModel.followed.observe(viewLifecycleOwner, app.pincode.PinCodeEventHandler(this, 1))
        viewModel.isScanAvailable.observe(viewLifecycleOwner) { isScanAvailable ->
            binding.keypad.scanButton.isVisible = isScanAvailable
        }
        // Each rejected code restarts the shake on the digit grid, reusing the one loaded
        // animation.
        collectWithLifecycle(viewModel.invalidCodeEvents, viewLifecycleOwner) {
            binding.keypad.digitGrid.startAnimation(shakeAnimation)
        }
    }

    /** The shake animation as PinCodeEventHandler kind 0 reads it. */
    val animation: Animation get() = shakeAnimation

    /** The nav controller, looked up on first use (PinCodeEventHandler pops and navigates with it). */
    val navArgs: Lazy<androidx.navigation.NavController> = lazy { findNavController() }

    /** The pin view model under the name the keypad's click handler reads it by (app.ui.handlers.ClickListener kind 20). */
    val pinCodeViewModel: FollowPinCodeViewModel get() = viewModel
}
