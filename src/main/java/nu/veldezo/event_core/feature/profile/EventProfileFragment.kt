package nu.veldezo.event_core.feature.profile

import app.coroutines.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.d1_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.profile2.EventProfileProvider
import app.tracking.ReceiverActionFunction
import app.tracking.SupplierFactory
import app.util9.observeWithTransform
import app.ui.util.navigateSafely
import com.canhub.cropper.CropImageActivity
import dagger.hilt.android.AndroidEntryPoint
import com.canhub.cropper.CropImageOptions
import crop.validate
import javax.inject.Inject
import app.profile2.ProfileViewModel
import profilescreen.ProfileScreenState
import profilescreen.rememberProfileScreenState
import util.EventProfileScreen
import util.lazyActivityScope

@AndroidEntryPoint
class EventProfileFragment : Hilt_EventProfileFragment() {

    /** The profile screen's (the parent's) view model, whose signals ProfileFragment handles. */
    private val profileViewModel: ProfileViewModel by viewModels({ SupplierFactory(20, EventProfileProvider(this, 0))() as ViewModelStoreOwner })
    private val activityScope by lazyActivityScope()

    @Inject
    lateinit var navigator: AnalyticsTracker

    /** The analytics tracker, as the linked-QR-code click reads it (DispatchFunctionReference kind 23). */
    val analytics: AnalyticsTracker get() = navigator

    // Image picking launchers
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            // Only a successful result is cropped. If cameraPhotoUri is null, nothing happens.
            profileViewModel.cameraPhotoUri?.let {
                launchImageCropper(it)
            }
        }
    }

    /**
     * Launchers are registered as fields so registration happens before the fragment is started,
     * as the Activity Result API requires.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) launchImageCropper(uri)
    }

    /**
     * After a grant, the camera is launched with the same cameraPhotoUri. A denial or a missing
     * URI stops here.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) profileViewModel.cameraPhotoUri?.let { cameraLauncher.launch(it) }
    }

    /**
     * Only a successful crop with a non-null URI is uploaded.
     */
    private val cropLauncher = registerForActivityResult(d1_2<Intent, androidx.activity.result.ActivityResult>(4)) { result ->
        if (result.isSuccessful) {
            result.uri?.let {
                profileViewModel.uploadPhoto(it)
            }
        }
    }

    private val cropOptions by lazy {
        CropImageOptions().apply {
            imageSourceIncludeCamera = false
            imageSourceIncludeGallery = false
            showProgressBar = false
            fixAspectRatio = true
            aspectRatioX = 1
            aspectRatioY = 1
            outputCompressQuality = 90
        }
    }

    // The refresh lambda and the selfie callback are remembered by the Compose compiler.
    @Composable
    fun renderProfileContent(
        state: ProfileScreenState,
        onSelfieUploadTriggered: () -> Unit
    ) {
        EventProfileScreen(
            state,
            profileViewModel,
            { profileViewModel.refresh() },
            { onSelfieUploadTriggered() }
        )
    }

    /**
     * The image is already chosen, so the camera and gallery sources are turned off. Output is a
     * 1:1 crop at quality 90.
     */
    fun launchImageCropper(uri: Uri) {
        val options = CropImageOptions().apply {
            imageSourceIncludeCamera = false
            imageSourceIncludeGallery = false
            showProgressBar = false
            fixAspectRatio = true
            aspectRatioX = 1
            aspectRatioY = 1
            outputCompressQuality = 90
        }
        val context = requireContext()
        // Options are validated before the intent is built, so invalid settings fail here rather
        // than inside the crop screen.
        options.validate()

        val intent = Intent().apply {
            setClass(context, CropImageActivity::class.java)
            // The source URI and options travel together inside one bundle extra, under the keys
            // the crop activity reads.
            putExtra("CROP_IMAGE_EXTRA_BUNDLE", Bundle().apply {
                putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
                putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
            })
        }
        cropLauncher.launch(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            renderProfileContent(
                state = rememberProfileScreenState(view),
                onSelfieUploadTriggered = { profileViewModel.onSelfieUploadTriggered() }
            )
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Marks the profile as loading whenever the view is created, the reverse of the anonymous
        // profile.
        profileViewModel.setLoading(true)
        // the profile picture's edit (the selfie upload) asks for the photo's source (ReceiverActionFunction kind 21)
        profileViewModel.selfieUploadRequests.observeWithTransform(viewLifecycleOwner, Observer<Boolean> { ReceiverActionFunction(0, this, EventProfileFragment::class.java, "onProfileImageClick", "onProfileImageClick()V", 0, 21)() })
        // the Mibenix button's request (ReceiverActionFunction kind 18) opens the participant's fan hub; handled, it is cleared (kind 26)
        profileViewModel.eventFlowBus.observe(viewLifecycleOwner) { (it as? app.profile.MibenixTo)?.let { to ->
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateSafely(app.profile2.MibenixNavAction(to.participantId))
            ReceiverActionFunction(0, profileViewModel, ProfileViewModel::class.java, "onMibenixOpened", "onMibenixOpened()V", 0, 26)()
        } }
    }


    /** Takes a new profile photo: asks for the camera permission, and the camera opens once it is granted. */
    fun takePhoto() = permissionLauncher.launch(android.Manifest.permission.CAMERA)

    /** Picks the profile photo from the gallery (any image). */
    fun chooseFromGallery() = galleryLauncher.launch("image/*")

    /**
     * The profile screen in its compiled form, as material i0_2's restart lambda (fun k) calls it: the same content
     * as onCreateView. The profile screen has no top bar of its own, so the bar state and onBack are not read.
     */
    fun Content(topBarState: kotlinx.coroutines.flow.Flow<Any?>, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            renderProfileContent(rememberProfileScreenState(requireView()), { profileViewModel.onSelfieUploadTriggered() })
        }
        @Suppress("UNCHECKED_CAST")
        (c as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}
