/*
 * Runs the avatar step of profile setup. Four activity-result launchers (camera permission,
 * camera, gallery and crop) are created as fields, and each hands its result to
 * ProfileSetupImageCallback under its own kind. launchCropper builds the crop intent that the crop
 * launcher starts. onViewCreated wires the insets, the two buttons and five observers on the
 * fragment-scoped ProfileSetupViewModel. The graph-scoped ProfileRoleViewModel is the same
 * instance the other setup steps use.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.util9.createViewBinding
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProfileSetupImageBinding
import profile.setup.ProfileRoleViewModel
import profile.setup.ProfileSetupImageBinder
import profile.setup.ProfileSetupImageCallback
import profile.setup.ProfileSetupImageClickListener
import profile.setup.ProfileSetupImageCompanion
import profile.setup.ProfileSetupImageLabelUpdater
import profile.setup.ProfileSetupImageLiveDataObserver
import profile.setup.ProfileSetupImageSource
import profile.setup.ProfileSetupImageStateObserver
import profile.setup.ProfileSetupViewModel

/**
 * Avatar step of profile setup (missing from the sources; written from its callers): the profile's
 * avatar or initials (ProfileSetupImageLiveDataObserver), the add/confirm and skip/change buttons
 * (ProfileSetupImageClickListener), the photo source dialog and the photo's file (ProfileSetupImageSource),
 * the camera, gallery and crop results (ProfileSetupImageCallback, which also pads the content for
 * the insets) and the button label (ProfileSetupImageLabelUpdater). Confirming moves the setup on
 * (ProfileSetupImageStateObserver).
 */
@AndroidEntryPoint
class ProfileSetupImageFragment : Hilt_ProfileSetupImageFragment() {

    /**
     * The binder's result is cast to FragmentProfileSetupImageBinding, so any other type throws
     * ClassCastException on first access.
     */
    val binding by createViewBinding({ ProfileSetupImageBinder.INSTANCE.invoke(it) as FragmentProfileSetupImageBinding })

    /**
     * Scoped to this fragment, so the avatar and button state belong to this page only, unlike
     * setupViewModel.
     */
    val viewModel: ProfileSetupViewModel by viewModels()

    /** The name ProfileSetupImageCallback and the label updater read the view model by. */
    val imageViewModel: ProfileSetupViewModel
        get() = viewModel

    @JvmField
    val setupViewModel: Lazy<ProfileRoleViewModel> = hiltNavGraphViewModels(R.id.profile_setup_navigation)

    /**
     * Computed once on first read and cached; the cast throws if kind 2 yields anything but a
     * Boolean.
     */
    @JvmField
    val isLastPage: Lazy<Boolean> = lazy { ProfileSetupImageSource(this, 2).invoke() as Boolean }

    /**
     * Built on first read, then reused for the rest of the fragment's life.
     */
    @JvmField
    val imageSourceDialog: Lazy<Any?> = lazy { ProfileSetupImageSource(this, 0).invoke() }

    /**
     * Resolved once, so every camera launch writes to the same Uri.
     */
    @JvmField
    val photoUri: Lazy<Uri> = lazy { ProfileSetupImageSource(this, 1).invoke() as Uri }

    /**
     * registerForActivityResult must run before the fragment is created, so the launchers are
     * field initializers. Kind 0 here is the same kind the insets listener uses.
     */
    @JvmField
    val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { ProfileSetupImageCallback(this, 0).onActivityResult(it) }

    /**
     * TakePicture reports a Boolean for whether the photo was written to the given Uri.
     */
    @JvmField
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { ProfileSetupImageCallback(this, 2).onActivityResult(it) }

    /**
     * GetContent reports the picked content Uri, or null when the picker is cancelled.
     */
    @JvmField
    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { ProfileSetupImageCallback(this, 3).onActivityResult(it) }

    /**
     * The result arrives as a plain ActivityResult, and kind 4 reads the crop outcome from it.
     */
    private val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ProfileSetupImageCallback(this, 4).onActivityResult(it) }

    /** The names ProfileSetupImageCallback launches the camera and its permission by. */
    val cameraLauncher: ActivityResultLauncher<Uri>
        get() = takePictureLauncher
    val permissionLauncher: ActivityResultLauncher<String>
        get() = cameraPermissionLauncher

    /** Opens the cropper on the picture: a square crop, as the profile screens do. */
    fun launchCropper(uri: Uri) {
        // Camera and gallery sources are off because the image is already chosen. fixAspectRatio
        // with 1 by 1 forces a square, and output is compressed at quality 90 of 100.
        val options = CropImageOptions().apply {
            imageSourceIncludeCamera = false
            imageSourceIncludeGallery = false
            showProgressBar = false
            fixAspectRatio = true
            aspectRatioX = 1
            aspectRatioY = 1
            outputCompressQuality = 90
        }
        val intent = Intent().apply {
            setClass(requireContext(), CropImageActivity::class.java)
            // The source Uri and the options travel together in a Bundle nested under
            // "CROP_IMAGE_EXTRA_BUNDLE".
            putExtra("CROP_IMAGE_EXTRA_BUNDLE", Bundle().apply {
                putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
                putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
            })
        }
        cropLauncher.launch(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ProfileSetupImageCallback(this, 0))
        binding.addConfirmButton.setOnClickListener(ProfileSetupImageClickListener(this, 0))
        binding.skipChangeButton.setOnClickListener(ProfileSetupImageClickListener(this, 1))

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are not
        // registered twice when the view is recreated.
        viewModel.eventSettings.observe(viewLifecycleOwner, ProfileSetupImageLiveDataObserver(this, 0))
        viewModel.avatar.observe(viewLifecycleOwner, ProfileSetupImageLiveDataObserver(this, 1))
        // The cast to Int? throws if nextButtonText emits any other type.
        viewModel.nextButtonText.observe(viewLifecycleOwner) { ProfileSetupImageLabelUpdater(this, 2).invoke(it as Int?) }
        viewModel.showNextPage.observe(viewLifecycleOwner, ProfileSetupImageStateObserver(this, 0))
        viewModel.showImagePicker.observe(viewLifecycleOwner, ProfileSetupImageStateObserver(this, 1))
    }

    companion object {
        /**
         * Exposed as a static field so Java code can reach the companion instance.
         */
        @JvmField
        val companion = ProfileSetupImageCompanion()
    }
}
