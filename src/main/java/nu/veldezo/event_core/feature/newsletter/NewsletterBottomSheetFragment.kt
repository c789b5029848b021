package nu.veldezo.event_core.feature.newsletter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.coroutines.ObserverDispatcher
import app.newsletter.NewsletterBinder
import app.newsletter.NewsletterCallback
import app.newsletter.NewsletterViewModel
import app.ui.binding.FragmentNewsletterBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Asks to sign up for the newsletter (of the event, or the general updates) or to skip; opened as a
 * pop-up by the app and from the profile. Written from its callers: NewsletterCallback (loading
 * flag, description by profile role), NewsletterBinder, NewsletterViewModel and ObserverDispatcher
 * kind 3 (dismiss once the view model says so).
 */
@AndroidEntryPoint
class NewsletterBottomSheetFragment : Hilt_NewsletterBottomSheetFragment() {

    val args = navArgs<NewsletterBottomSheetFragmentArgs>()

    private val viewModel: NewsletterViewModel by viewModels()

    private var _binding: FragmentNewsletterBottomSheetBinding? = null

    fun binding(): FragmentNewsletterBottomSheetBinding = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = NewsletterBinder(view)
        val loading = NewsletterCallback(0, this)

        binding().skipButton.setOnClickListener { viewModel.skipNewsletter() }
        // Signing up turns the newsletter setting of the profile on, then closes the sheet.
        binding().signUpButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                loading(true)
                viewModel.profileRepository.updateNewsletter(true)
                loading(false)
                viewModel.mutableDismissed.value = true
            }
        }

        viewModel.profile.asLiveData().observe(viewLifecycleOwner) { NewsletterCallback(1, this)(it) }
        viewModel.dismissed.observe(viewLifecycleOwner, ObserverDispatcher(3, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
