package nu.veldezo.event_core.feature.profile.qr

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.coroutines.FragmentObserver
import app.profile.qr.ProfileQrClickListener
import app.profile.qr.ProfileQrOwnerProvider
import app.profile.qr.ProfileQrViewModel
import app.profile2.ProfileViewModel
import app.screen.ActionDispatcher
import app.ui.listener.MultiActionListener
import app.util9.createViewBinding
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentProfileQrBottomSheetBinding

/**
 * The own profile's QR code as a bottom sheet (missing from the sources; written from its
 * callers): the signed-in profile from the activity's profile view model is shown with its
 * privacy and PIN (FragmentObserver kind 14, which also has the QR payload drawn), the QR code
 * replaces the loader once drawn (ActionDispatcher kind 22), and the buttons open the scanner or
 * share the profile (ProfileQrClickListener kinds 0 and 1). Insets: MultiActionListener kind 18.
 */
@AndroidEntryPoint
class ProfileQrBottomSheetFragment : Hilt_ProfileQrBottomSheetFragment() {

    @get:JvmName("bindingValue")
    val binding by createViewBinding(FragmentProfileQrBottomSheetBinding::bind)

    /** The name ActionDispatcher kind 22 reads the binding by. */
    fun getBinding(): FragmentProfileQrBottomSheetBinding = binding

    val viewModel: ProfileQrViewModel by viewModels(ownerProducer = { ProfileQrOwnerProvider(this, 3).invoke() as androidx.lifecycle.ViewModelStoreOwner })

    val activityViewModel: ProfileViewModel by activityViewModels()

    val navController: NavController by lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiActionListener(18, this))
        binding.scanQrButton.setOnClickListener(ProfileQrClickListener(this, 0))
        binding.shareButton.setOnClickListener(ProfileQrClickListener(this, 1))

        activityViewModel.profile.observe(viewLifecycleOwner, FragmentObserver(14, this))
        viewModel.qrCode.observe(viewLifecycleOwner) { ActionDispatcher(22, this).invoke(it) }
    }
}
