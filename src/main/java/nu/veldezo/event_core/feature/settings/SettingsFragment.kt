package nu.veldezo.event_core.feature.settings

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.coroutines.AnalyticsTracker
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import events.EventProperties
import helper.lazySettingsHelper
import model.AppSettings
import nu.veldezo.event_core.databinding.FragmentSettingsBinding
import app.ui.common.RankingSection
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.settings.SettingsAdapter
import app.settings.SettingsViewModel
import app.startup.StartupViewModel
import app.event.EventTheme
import app.analytics.AnalyticsEvent
import extensions.viewBinding

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    private val viewModel by viewModels<SettingsViewModel>()

    /** The view model as a Lazy, as SwitchProvider kind 24 reads it. */
    val viewModelLazy: Lazy<SettingsViewModel> = lazy { viewModel }
    val sharedViewModel by activityViewModels<StartupViewModel>()

    /**
     * The adapter reference is dropped together with the binding.
     */
    private val binding by viewBinding(FragmentSettingsBinding::bind) { adapter = null }
    private val lazyStore by lazySettingsHelper()

    private var appSettings: AppSettings? = null
    var adapter: SettingsAdapter? = null
    private var preferences: AnalyticsTracker? = null

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        viewModel.onNotificationPermissionResult(isGranted)
    }
    /**
     * The returned result is ignored; notification state is read from NotificationManagerCompat
     * after returning instead.
     */
    val settingsLauncher = registerForActivityResult(d1_2<android.content.Intent, androidx.activity.result.ActivityResult>(4)) {
        viewModel.onNotificationPermissionResult(
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracked each time the view is created, so returning from the back stack counts again.
        viewModel.analytics.tracker.track(AnalyticsEvent("settings_view", EventProperties(null, 3)))

        // Returning the insets unconsumed lets them still reach children. The root takes only the
        // top inset and the list only the bottom one, so each edge is padded once.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { recyclerView, insets ->
            recyclerView.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.clearButton.setIndeterminateTintList(EventTheme.getPrimaryColorStateList())

        // The first callback handles a tapped row's button action (other taps clear the image cache); the second forwards a change to notification
        // delivery together with the settings it applies to.
        adapter = SettingsAdapter(
            { (it as? nu.veldezo.event_core.data.model.SettingsButtonAction)?.let(app.settings.SettingsFragmentCallback(this, 4)) ?: lazyStore.clearImageCache() },
            { value, settings ->
                viewModel.updateNotificationDelivery(value, settings)
            },
        )
        binding.recyclerView.adapter = adapter

        // The profile is loaded only when an event is set.
        if (EventTheme.hasEvent()) {
            viewLifecycleOwner.lifecycleScope.launch { sharedViewModel.loadProfile() }
        }

        // Each request from the view model launches the POST_NOTIFICATIONS prompt.
        viewModel.appPermissionRequest.observe(viewLifecycleOwner) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // A private account needs its PIN (the PIN screen, as the setup's privacy page opens it).
        viewModel.events.observe(viewLifecycleOwner) { findNavController().navigate(R.id.settingsPinCodeFragment) }

        viewModel.settings.observe(viewLifecycleOwner) { settings ->
            appSettings = settings
            // Safe calls keep this a no-op once the adapter has been cleared with the binding.
            adapter?.updateTimeToAlert(settings.minutesBeforeNotification)
        }

        viewModel.settingsList.observe(viewLifecycleOwner) { items ->
            adapter?.submitList(items)
        }
    }

    /** The screen's NavController, as its click handlers (app.settings.SettingsFragmentCallback/Listener) read it. */
    fun getSettingsHelper() = findNavController()

    /** The binding, as the screen's insets listener and callbacks (app.settings.SettingsFragmentListener/Callback) read it. */
    @JvmName("settingsBinding")
    fun getBinding(): FragmentSettingsBinding = binding

    /** The settings view model, as the screen's result listener (SettingsFragmentListener) reads it. */
    @JvmName("settingsViewModel")
    fun getViewModel(): SettingsViewModel = viewModel

    /** The screen's analytics tracker, as its click callbacks (app.settings.SettingsFragmentCallback) track through. */
    val analytics: AnalyticsTracker
        get() = viewModel.analytics
}
