/*
 * The privacy step of profile setup, offering a public and a private button. Each button goes to
 * ProfileSetupPrivacyClickListener along with the fragment and a choice index. viewModel is scoped
 * to this fragment, while setupViewModel is shared across the setup graph. Both are public Lazy
 * fields, so outside listeners resolve them only when they call value. When the privacy has been
 * saved, showNextPage advances the shared setup.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.util9.createViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentProfileSetupPrivacyBinding
import profile.setup.PrivacySetupBinder
import profile.setup.ProfileRoleViewModel
import profile.setup.ProfileSetupPrivacyClickListener
import profile.setup.ProfileSetupPrivacyCompanion
import profile.setup.ProfileSetupRepositoryViewModel
import app.event.EventTheme

@AndroidEntryPoint
class ProfileSetupPrivacyFragment : Hilt_ProfileSetupPrivacyFragment() {

    val binding by createViewBinding(PrivacySetupBinder.INSTANCE::invoke)
    /**
     * Nothing is created until the first value call, which must come after the fragment is
     * attached.
     */
    @JvmField val viewModel: Lazy<ProfileSetupRepositoryViewModel> = viewModels()
    @JvmField val setupViewModel: Lazy<ProfileRoleViewModel> = hiltNavGraphViewModels(R.id.profile_setup_navigation)

    /**
     * False when there are no arguments or the key is missing, so advancing then treats this as a
     * middle page.
     */
    private val isFinalStep by lazy {
        arguments?.getBoolean("extra_is_last_page", false) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding follows the system bars; the insets are passed on unchanged.
            binding.root.updatePadding(top = systemBars.top)
            insets
        }

        // Public saves the profile public and moves on; private also asks for the PIN code.
        binding.publicButton.setOnClickListener(ProfileSetupPrivacyClickListener(this, 0))
        binding.privateButton.setOnClickListener(ProfileSetupPrivacyClickListener(this, 1))
        // Only the public button gets the primary text colour; the private button keeps its layout
        // colour.
        binding.publicButton.setTextColor(EventTheme.getPrimaryColor())
    }

    /** Called back once the privacy is saved: the setup moves on (or finishes on its last page). */
    fun showNextPage() {
        // The flag tells the shared view model whether to finish the setup or move to the next
        // page.
        setupViewModel.value.advance(isFinalStep)
    }

    companion object {
        @JvmField
        val companion = ProfileSetupPrivacyCompanion()
    }
}
