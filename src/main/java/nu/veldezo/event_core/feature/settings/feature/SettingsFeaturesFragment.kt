/*
 * Shows a list of features in settings. The view model's features list feeds one adapter, which
 * the fragment keeps across view recreations. The button hands navigation to the view model.
 */
package nu.veldezo.event_core.feature.settings.feature

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.eventfilter.FeaturesAdapter
import app.util9.createViewBinding
import app.ui.util.lazyBinding
import settings.features.SettingsFeaturesBinder
import settings.features.SettingsFeaturesViewModel
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentSettingsFeaturesBinding

@AndroidEntryPoint
class SettingsFeaturesFragment : DispatchingFragment() {

    val binding: FragmentSettingsFeaturesBinding by createViewBinding(SettingsFeaturesBinder)

    private val featuresViewModel: SettingsFeaturesViewModel by viewModels()

    private val tracker by lazyBinding()

    /**
     * Built once with the fragment, not with each view, so the same instance is reattached
     * whenever the view is recreated.
     */
    private val adapter: FeaturesAdapter = FeaturesAdapter(SettingsFeaturesDispatcher())

    /** The same adapter, as the features list update (ProfileSetupCallback kind 27) reads it. */
    val featureAdapter: FeaturesAdapter
        get() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hands the insets back untouched and sets no padding, so the root gets no system-bar
        // padding here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            insets
        }

        binding.button.setOnClickListener {
            featuresViewModel.navigateToChurchers()
        }

        binding.container.adapter = adapter

        // Bound to the view lifecycle, so the observer stops with the view; each new features list
        // replaces the adapter's content.
        featuresViewModel.features.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
