/*
 * Runs a selfie screen: a camera preview with capture, flip and torch controls, a pager of images
 * with a gallery strip, and a review panel for approving and sharing a picture. SelfieViewModel
 * holds the state, including images, gallery items, loading flags, captured and review images, and
 * signals for the camera, permission and errors. SelfieCamera drives the camera, while the
 * fragment wires buttons to both and renders their LiveData. The camera starts only with
 * permission, which is requested when the view is created and from the grant button. A back press
 * clears the review image while the review panel shows, and otherwise leaves through the nav
 * controller.
 */
package nu.veldezo.event_core.feature.selfie

import app.analytics.AnalyticsEvent

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import colors.primaryColorStateList

import com.mylaps.eventapp.maratoncdmxtelcel.R

import dialog.EventDialog

import event.EventViewModel

import extensions.observeEvent
import extensions.viewBinding

import navigation.lazyNavController
import dateofbirth.e

import app.databinding.FragmentSelfieBinding

import selfie.SelfieCamera
import selfie.SelfieGalleryAdapter
import selfie.SelfiePagerAdapter
import app.selfie.SelfieViewModel

import tracking.TrackingProperties

class SelfieFragment : Hilt_SelfieFragment() {

    val binding by viewBinding(FragmentSelfieBinding::bind)

    val selfieViewModel: SelfieViewModel by viewModels()
    private val eventViewModel: EventViewModel by activityViewModels()

    private val navController by lazyNavController()

    /** The nav controller, lazily, under the name the selfie helpers (SelfieResultHandler) navigate by. */
    val navigator = lazyNavController()

    val adapter = SelfiePagerAdapter(SelfiePagerAdapter.DIFF_CALLBACK)
    /** The names the overlay page listener (app.listeners.PageChangeDispatcher kind 2) reads: the same view model and adapters. */
    val viewModel: SelfieViewModel
        get() = selfieViewModel
    val overlayPagerAdapter: SelfiePagerAdapter
        get() = adapter
    val overlayListAdapter: SelfieGalleryAdapter
        get() = galleryAdapter

    /**
     * A tap on a gallery item is handed to the view model; the fragment does not move the pager
     * itself.
     */
    val galleryAdapter = SelfieGalleryAdapter { item ->
        selfieViewModel.selectGalleryItem(item)
    }

    /**
     * Lazy, so SelfieCamera(this) is built on first use rather than at construction, and every
     * caller shares the one instance.
     */
    val cameraHelper by lazy {
        SelfieCamera(this)
    }

    /**
     * Launcher for camera permissions
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result[Manifest.permission.CAMERA] == true) {
            cameraHelper.startCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        // Without permission, onResume returns without starting the camera; the permission is
        // asked for when the view is created and by the grant button, not again on every resume.
        if (!hasCameraPermission()) {
            return
        }
        // Restarting only when capturedImage is null keeps a captured picture on screen when the
        // fragment resumes.
        if (selfieViewModel.capturedImage.value == null && hasCameraPermission()) {
            cameraHelper.startCamera()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this fragment as the lifecycle owner, the callback is enabled only while the
        // fragment is at least started, and it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            handleBackPress()
        }

    }

    fun handleBackPress() {
        // The review panel's visibility decides the action: while it shows, clearing reviewImage
        // is the back step.
        if (binding.review.scrollView.isVisible) {
            selfieViewModel.reviewImage.value = null
        } else {
            navController.e()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The event is tracked on each view creation, so a recreated view logs it again.
        selfieViewModel.analytics.tracker.track(AnalyticsEvent("selfie_view", TrackingProperties()))

        //
        // Handle insets
        //
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { container, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Both the top and bottom system-bar insets are padded, keeping the controls clear of
            // the status and navigation bars.
            container.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        //
        // Request permission
        //
        requestCameraPermission()

        //
        // Buttons
        //
        binding.closeButton.setOnClickListener {
            handleBackPress()
        }

        //
        // Give permission
        //
        binding.grantPermissionButton.setOnClickListener {
            // This lets the user retry after a denial; when permission is already held, the call
            // does nothing.
            requestCameraPermission()
        }

        //
        // Take manual photo
        //
        binding.captureButton.setOnClickListener {
            cameraHelper.takePhoto()
        }

        //
        // Flip camera
        //
        binding.flipCameraButton.setOnClickListener {
            cameraHelper.flipCamera()
        }

        binding.progressBar.indeterminateTintList = primaryColorStateList()

        // Keeps one page on each side of the current page laid out.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each settled swipe reports the new index to the view model as the selected
                // image.
                selfieViewModel.selectImage(position)
            }
        })
        binding.viewPager.adapter = adapter

        //
        // Selfie review
        //

        binding.review.shareButton.setOnClickListener(app.selfie.SelfieClickListener(this, 6))
        binding.buttonToggleTorch.setOnClickListener(app.selfie.SelfieClickListener(this, 2))

        binding.review.approveCheckBox.apply {
            backgroundTintList = primaryColorStateList()
            setOnCheckedChangeListener { _, checked ->
                binding.review.shareButton.isEnabled = checked
            }
        }

        binding.review.retakeButton.setOnClickListener {
            // This clears the review and restarts the preview directly, so the preview does not
            // wait on any observer.
            selfieViewModel.reviewImage.value = null
            cameraHelper.startCamera()
        }

        binding.review.secondaryButton.apply {
            iconTint = primaryColorStateList()
            setTextColor(primaryColorStateList())
            setOnClickListener(app.selfie.SelfieClickListener(this@SelfieFragment, 5))
        }

        binding.galleryRecyclerView.adapter = galleryAdapter

        //
        // Event observers
        //
        eventViewModel.selectedEvent.observe(viewLifecycleOwner) { event ->
            selfieViewModel.setEvent(event)
        }

        //
        // ViewModel observers
        //
        selfieViewModel.images.observe(viewLifecycleOwner) { images ->
            adapter.submitList(images)
        }

        selfieViewModel.galleryItems.observe(viewLifecycleOwner) { items ->
            galleryAdapter.submitList(items)
        }

        // isLoading has two observers: this one toggles the progress bar, and the SelfieUpdater
        // below reacts to the same value separately.
        selfieViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }
        selfieViewModel.isLoading.observe(viewLifecycleOwner, app.selfie.SelfieUpdater(this, 2)::invoke)
        selfieViewModel.captureInProgress.observe(viewLifecycleOwner, app.selfie.SelfieUpdater(this, 3)::invoke)

        // The review panel follows capturedImage: any image shows it with the picture, null hides it and rebinds the camera.
        selfieViewModel.capturedImage.observe(viewLifecycleOwner, app.selfie.SelfieUpdater(this, 5)::invoke)

        // These signals let the view model ask for the camera or a permission request without
        // holding a fragment reference.
        selfieViewModel.startCameraEvent.observeEvent(viewLifecycleOwner) {
            cameraHelper.startCamera()
        }
        selfieViewModel.permissionEvent.observeEvent(viewLifecycleOwner) {
            requestCameraPermission()
        }
        selfieViewModel.errorEvent.observeEvent(viewLifecycleOwner) {
            // On an error, this observer only hides the progress bar and shows no message.
            binding.progressBar.isVisible = false
        }
        selfieViewModel.shareUriLiveData.observe(viewLifecycleOwner, app.selfie.SelfieResultHandler(this, 0))
        selfieViewModel.uriLiveData.observe(viewLifecycleOwner, app.selfie.SelfieResultHandler(this, 1))

    }

    fun hasCameraPermission(): Boolean {
        // The permission is checked afresh on every call rather than cached, since the user can
        // revoke it in system settings while the app is in the background.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks the user for camera permissions.
     */
    fun requestCameraPermission() {
        // The list matches the RequestMultiplePermissions contract; only CAMERA can be added, so
        // it holds zero or one entry.
        val permissions = mutableListOf<String>()

        if (!hasCameraPermission()) {
            permissions.add(Manifest.permission.CAMERA)
        }

        if (permissions.isNotEmpty()) {
            // When a rationale is due, a dialog explains the request first; only its positive
            // button launches the request, and cancel leaves the permission ungranted.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                EventDialog(requireContext(), 0).apply {
                    setIcon(R.drawable.ic_camera, null)

                    setTitle(R.string.selfie_camera_permission_rationale_title)
                    setMessage(R.string.selfie_permission_rationale_message)

                    setPositiveButton(R.string.gps_tracking_permission_rationale_grant) { _, _ ->
                        permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                    }

                    setNegativeButton(R.string.general_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }

                    show()
                }
            } else {
                permissionLauncher.launch(permissions.toTypedArray())
            }
        }
    }

    companion object {
        /** The fragment's delegated properties, as the decompiled back callback loads them (R8's $$delegatedProperties). */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
