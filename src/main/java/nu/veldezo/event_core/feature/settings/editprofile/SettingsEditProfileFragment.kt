/*
 * Shows the signed-in user's name, avatar and a list of profile rows, and lets the user replace
 * the avatar. The rows come from the activity-scoped StartupViewModel. Tapping a row either moves
 * to a nested screen or is passed to the row handler. An avatar from the gallery runs through
 * these steps in order: permissionLauncher, galleryLauncher, launchImageCrop, cropLauncher,
 * ProfileViewModel.avatar, and then avatarUpdate, which reloads the image. The activity-result
 * launchers are fields because registerForActivityResult must be called before the fragment is
 * created.
 */
package nu.veldezo.event_core.feature.settings.editprofile

import app.analytics.AnalyticsEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import crop.outputQuality
import crop.validate
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSettingsEditProfileBinding
import extensions.viewBinding
import navigation.lazyNavigator
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.profile.ProfileViewModel
import app.profile.SettingsEditProfileActionHandler
import app.profile.SettingsEditProfileResultHandler
import app.settings.SettingsAdapter
import app.startup.StartupViewModel
import app.event.EventTheme
import tracking.AnalyticsProperties
import viewcompat.WindowInsetsHelper
import app.ui.state.ViewState
import app.coroutines.FragmentObserver

@AndroidEntryPoint
class SettingsEditProfileFragment : Hilt_SettingsEditProfileFragment() {
    /**
     * The block given to viewBinding detaches the adapter from the list. The adapter field is
     * kept, and the user observer attaches it again.
     */
    private val binding: FragmentSettingsEditProfileBinding by viewBinding(FragmentSettingsEditProfileBinding::bind) {
        // Detach the adapter from the list
        binding.list.adapter = null
    }

    /** The binding, under the name the insets and result handlers (app.profile) read it. */
    val binding52: FragmentSettingsEditProfileBinding get() = binding

    /**
     * The view model is scoped to edit_profile_graph, so the other screens in that graph, such as
     * the country screen, share this instance.
     */
    val viewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.edit_profile_graph)

    private val profileViewModel: StartupViewModel by activityViewModels()

    private val navigator by lazyNavigator()

    /**
     * A null result means no image came back, so no crop is started.
     */
    val galleryLauncher = registerForActivityResult(d1_2<String?, Uri?>(3)) { result ->
        if (result == null) return@registerForActivityResult
        launchImageCrop(result)
    }

    /**
     * TakePicture answers whether a picture was taken: only then is the picture at imageOptions' Uri cropped
     * (SettingsEditProfileResultHandler kind 2).
     */
    val cameraLauncher = registerForActivityResult(d1_2<Uri, Boolean>(6)) { result ->
        SettingsEditProfileResultHandler(this, 2).onActivityResult(result)
    }

    /**
     * all is true on an empty map, so the gallery also opens when no permission was reported. If
     * any permission is refused, nothing happens.
     */
    val permissionLauncher = registerForActivityResult(d1_2<Array<String>, Map<String, Boolean>>(1)) { result ->
        if ((result as Map<*, *>).values.all { it == true }) {
            galleryLauncher.launch(null)
        }
    }

    /**
     * Every crop result, including a cancelled one, is passed unchanged to the view model.
     */
    private val cropLauncher = registerForActivityResult(d1_2<Intent, androidx.activity.result.ActivityResult>(4)) { result ->
        viewModel.avatar(result)
    }

    /**
     * The picker is built on first access, not when the fragment is constructed.
     */
    val imageOptions by lazy { ImagePicker(this@SettingsEditProfileFragment).build() }

    /**
     * The adapter is created in onViewCreated and reused across user updates, so it survives being
     * detached from the list.
     */
    var adapter: SettingsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Log the screen view
        viewModel.analyticsService.tracker.analyticsEvent(AnalyticsEvent("profile_settings_view", AnalyticsProperties()))

        // Apply window insets to the root and the RecyclerView
        WindowInsetsHelper.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.updatePadding(top = insets.systemWindowInsetTop)
            insets
        }
        // The bottom padding keeps the last rows above the navigation bar.
        WindowInsetsHelper.setOnApplyWindowInsetsListener(binding.list) { v, insets ->
            v.updatePadding(bottom = insets.systemWindowInsetBottom)
            insets
        }

        // Set listeners for the buttons
        binding.back.setOnClickListener { goBack() }

        // Set the progress indicator color
        binding.indicator.setIndeterminateTintList(EventTheme.gradientColor())

        // Set up the adapter
        adapter = SettingsAdapter({ setting ->
            when (setting.id) {
                "edit_profile_action_clubs" -> {
                    findNavController().navigate(SettingsEditProfileFragmentDirections.actionSettingsEditProfileFragmentToSettingsEditProfileClubsFragment())
                }

                "edit_profile_action_country" -> {
                    findNavController().navigate(SettingsEditProfileFragmentDirections.actionSettingsEditProfileFragmentToSettingsEditProfileCountryFragment())
                }

                "edit_profile_action_delete_account" -> {
                    goBack()
                }

                "edit_profile_action_sign_out" -> {
                    findNavController().navigate(SettingsEditProfileFragmentDirections.actionSettingsEditProfileFragmentToSettingsSignOutFragment())
                }

                // The other rows (name, date of birth, e-mail, ...) go to the screen's row handler (kind 0)
                else -> SettingsEditProfileActionHandler(this, 0)(setting)
            }
        }, null)

        // The adapter is attached at once, but the user observer may remove it straight away if no
        // user is available.
        binding.list.adapter = adapter

        // Observe the state
        profileViewModel.user.observe(viewLifecycleOwner) { state ->
            val user = state.value

            // Both an Ok state and a non-null user are needed. Loading, Error, and an Ok state
            // with no user all clear the list.
            if (state is ViewState.Ok && user != null) {
                binding.name.text = user.name
                binding.image.loadImage(user.profileImage, R.drawable.ic_avatar_placeholder)

                // This attaches the adapter again after an earlier state without a user removed
                // it.
                if (binding.list.adapter == null) binding.list.adapter = adapter
                // The sign-out redirect is passed as a function reference, so the rows can call it
                // without holding the view model.
                adapter?.submitList(EditProfileAdapterItems(user, true, viewModel.authService::signOutRedirect))
            } else {
                // Remove the current RecyclerView adapter, which will clear the old items
                binding.list.adapter = null
            }
        }
        profileViewModel.profileFlow.observe(viewLifecycleOwner, FragmentObserver(7, this))

        viewModel.avatarUpdate.observe(viewLifecycleOwner) {
            // Only Ok changes the image. Loading and Error keep the current avatar.
            when (it) {
                is ViewState.Ok -> {
                    binding.image.loadImage(it.value, R.drawable.ic_avatar_placeholder)
                }

                is ViewState.Loading -> {}
                is ViewState.Error -> {}
            }
        }
    }

    /**
     * Builds fixed square crop options and checks them. It then wraps the image Uri and the
     * options in one bundle and starts CropImageActivity through cropLauncher, whose result goes
     * to the view model.
     */
    fun launchImageCrop(uri: Uri) {
        // Square crop options
        val options = CropImageOptions()
        options.allowRotation = false
        options.allowFlipping = false
        options.allowCounterRotation = false
        // A fixed 1:1 ratio makes the crop window square, so a 1200×800 photo gives a square
        // avatar.
        options.aspectRatioX = 1
        options.aspectRatioY = 1
        options.fixAspectRatio = true
        options.outputQuality = 90
        val context = requireContext()
        // validate runs after every option is set, so it checks the final values.
        options.validate()

        // Start the image cropping activity
        val intent = Intent()
        intent.setClass(context, CropImageActivity::class.java)
        val bundle = Bundle()
        // The source Uri and the options travel in an inner bundle under CROP_IMAGE_EXTRA_BUNDLE,
        // and these keys must match the ones CropImageActivity reads.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        cropLauncher.launch(intent)
    }

    /** The NavController the edit-profile rows navigate with (R8's name for it in the row handlers). */
    fun getStateHolder() = findNavController()

    companion object {
        /** The fragment's delegated properties, as the decompiled dialog listener loads them (R8's $$delegatedProperties). */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
