package nu.veldezo.event_core.feature.profile.setup

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.screen.ActionDispatcher
import app.ui.binding.FragmentProfileSetupGpsBinding
import app.util9.createViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import profile.setup.GpsSetupListener
import profile.setup.ProfileRoleViewModel
import profile.setup.ProfileSetupGpsBinder
import profile.setup.ProfileSetupLastPageViewModel

/**
 * GPS step of profile setup (missing from the sources; written from its callers). It shows where
 * GPS tracking stands: location off, location on but no location permission, or all set
 * (ActionDispatcher maps the pair (location on, permission granted) to a GpsStatus and renders it,
 * kinds 29 and 28). The action button opens the location settings, asks for the permissions, or
 * moves the setup on (ClickListener kind 17); the permission result lands in GpsSetupListener,
 * which also pads the button for the window insets.
 */
@AndroidEntryPoint
class ProfileSetupGpsFragment : Hilt_ProfileSetupGpsFragment() {

    @get:JvmName("bindingValue")
    val binding by createViewBinding(ProfileSetupGpsBinder.INSTANCE::invoke)

    /** The name ActionDispatcher kind 28 reads the binding by. */
    fun getBinding(): FragmentProfileSetupGpsBinding = binding

    /** Scoped to the profile setup graph, like the other steps. */
    val setupViewModel: ProfileRoleViewModel by hiltNavGraphViewModels(R.id.profile_setup_navigation)

    val gpsViewModel: ProfileSetupLastPageViewModel by viewModels()

    /** Whether this is the last page of the setup ("extra_is_last_page", false without arguments). */
    val sharedEventLazy: Lazy<Boolean> = lazy { arguments?.getBoolean("extra_is_last_page", false) ?: false }

    /** The choice this step hands on when it moves the setup on (FragmentClickListener kind 2). */
    val isEnabled: Boolean
        get() = sharedEventLazy.value

    /** Whether location services are on; read again each time the step is shown. */
    private val locationEnabled = MutableLiveData<Boolean>()

    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), GpsSetupListener(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, GpsSetupListener(this))

        val gpsState = MediatorLiveData<Pair<Boolean?, Boolean?>>()
        gpsState.addSource(locationEnabled) { gpsState.value = it to gpsViewModel.enabledState.value }
        gpsState.addSource(gpsViewModel.enabledState) { gpsState.value = locationEnabled.value to it }
        gpsState.map(ActionDispatcher(29, gpsViewModel)).observe(viewLifecycleOwner) { ActionDispatcher(28, this).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the location settings or the permission dialog shows the new state.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationEnabled.value = LocationManagerCompat.isLocationEnabled(locationManager)
        gpsViewModel.enabledState.value = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

}
