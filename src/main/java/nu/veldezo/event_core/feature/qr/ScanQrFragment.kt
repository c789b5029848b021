/*
 * Scans a QR code with the camera and turns the decoded value into a jump to the timing details
 * screen. On view creation it checks the camera permission. It then either shows a rationale alert
 * or asks for the permission directly, and the launcher's result either opens the barcode view or
 * leaves the screen. Each decoded value goes to the view model's onCodeDecoded. Its startId output
 * triggers navigation, isLoading toggles the progress bar, and failures of getStartByCode become
 * an alert offering cancel or retry.
 */
package nu.veldezo.event_core.feature.qr

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dialogs.showAlert
import extensions.flowAsStateEvents
import extensions.viewBinding
import app.ui.util.hasCameraPermission
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.StateResult
import app.ui.binding.FragmentScanQrBinding
import app.scanqr.ScanQrViewModel
import retrofit2.HttpException
import theme.Colors
import java.io.IOException

class ScanQrFragment : Hilt_ScanQrFragment() {
    val binding by viewBinding(FragmentScanQrBinding::bind)

    /** The binding, as the loading observer (ProfileSetupCallback kind 26) reads it. */
    fun binding(): FragmentScanQrBinding = binding

    private val viewModel by viewModels<ScanQrViewModel>()

    private val navController by lazyNavController()

    /**
     * The launcher is registered in a field initializer, so it exists before the fragment is
     * created, which registerForActivityResult requires. A refusal pops the back stack, since the
     * screen has nothing to do without the camera. A grant opens the barcode view.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (!it) {
                navController.popBackStack()
            } else {
                binding.barcodeTextureView.open()
            }
        }

    override fun onResume() {
        super.onResume()

        binding.barcodeTextureView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the close button's top margin to the system bar inset, so a 24 px status bar gives
        // a 24 px margin. The insets are returned unconsumed, so views below still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.content) { _, insets ->
            binding.close.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            }
            insets
        }

        // Nothing is requested when the permission is already held. Otherwise there are two paths:
        // a rationale alert, or a direct request.
        if (!hasCameraPermission()) {
            // The rationale alert shows only when Android reports that an explanation should be
            // shown. Its grant button starts the same launcher, and cancel leaves the screen.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                requireContext().showAlert {
                    setIcon(R.drawable.ic_signal, null)
                    setTitle(R.string.qr_code_camera_permission_rationale_title)
                    setDescription(R.string.qr_code_permission_rationale_message)
                    setPositiveButton(R.string.gps_tracking_permission_rationale_grant) {
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                    setNegativeButton(R.string.general_cancel) {
                        navController.popBackStack()
                    }
                    show()
                }
            } else {
                // This covers a first request, or one Android will not show again. In the second
                // case the launcher gets a refusal straight away and pops back.
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
        // Every decoded value is handed on as it arrives. No filtering or de-duplication happens
        // in this fragment.
        binding.barcodeTextureView.decoder = {
            viewModel.onCodeDecoded(it)
        }

        binding.progressbar.indeterminateTintList = Colors.primaryColorList
        binding.close.setOnClickListener { navController.popBackStack() }

        // Each startId the view model emits navigates to timing details with that id as the
        // argument.
        viewModel.startId.observe(viewLifecycleOwner) { startId ->
            val action = ScanQrFragmentDirections.actionQrCodeToTimingDetails(
                startId = startId,
            )

            navController.navigate(action)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressbar.isVisible = isLoading
        }

        // Only Failed states are handled here; any other state is ignored. The error type picks
        // the alert text. An HttpException gets the apology title with the could-not-start text.
        // An IOException gets the network icon and text. Anything else gets the unknown-error icon
        // and text. Every variant offers cancel, which pops back, and retry, which calls
        // viewModel.retry().
        viewModel.getStartByCode.flowAsStateEvents(viewLifecycleOwner) { state ->
            when (state) {
                is StateResult.Failed -> {
                    requireContext().showAlert {
                        val error = state.error

                        if (error is HttpException) {
                            setTitle(R.string.general_error_title_apology)
                            setDescription(R.string.qr_code_error_could_not_start_description)
                        } else if (error is IOException) {
                            setIcon(R.drawable.ic_network_issue, null)
                            setTitle(R.string.general_error_title_network)
                            setDescription(R.string.general_error_description_network)
                        } else {
                            setIcon(R.drawable.ic_error, null)
                            setTitle(R.string.general_error_title_unknown)
                            setDescription(R.string.general_error_description_unknown)
                        }

                        setNegativeButton(R.string.general_cancel) {
                            navController.popBackStack()
                        }
                        setPositiveButton(R.string.general_retry) {
                            viewModel.retry()
                        }
                        show()
                    }
                }

                else -> {}
            }
        }
    }

    /** The screen's NavController, as the scanned-participant observer (app.coroutines.ObserverDispatcher kind 22) reads it to go back. */
    val args: Lazy<androidx.navigation.NavController> = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }
}
