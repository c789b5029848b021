/*
 * Collects a display name during onboarding and keeps the view model's name in step with the text
 * field. The field is filled from the view model's current value first, and later edits go back
 * through setName. Taps on skip and continue go to the view model. Its LiveData streams enable
 * continue, show or hide skip, and close the step.
 */
package nu.veldezo.event_core.feature.onboarding.name

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOnboardingAnonymousNameBinding
import navigation.lazyNavController
import onboardingname.OnboardingAnonymousNameFragmentArgs
import app.onboarding.OnboardingAnonymousNameViewModel
import textwatchers.TextChangedWatcher
import app.event.EventTheme
import app.util9.createViewBinding
import windowinsets.WindowInsetsSupport

@AndroidEntryPoint
class OnboardingAnonymousNameFragment : Hilt_OnboardingAnonymousNameFragment() {

    val binding by createViewBinding(FragmentOnboardingAnonymousNameBinding::bind)
    val viewModel by viewModels<OnboardingAnonymousNameViewModel>()
    private val navController by lazyNavController()
    private val args by navArgs<OnboardingAnonymousNameFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pads the scroll view's bottom by the system window inset so the lowest content can
        // scroll clear of the keyboard or navigation bar; the insets are then returned unchanged.
        WindowInsetsSupport.setOnApplyWindowInsetsListener(binding.scrollView) { scrollView, insets ->
            scrollView.updatePadding(bottom = insets.systemWindowInsetBottom)
            insets
        }

        // The stored name is set before the watcher is attached, so this first fill does not call
        // setName back.
        binding.nameInput.setText(viewModel.name.flow.value)
        binding.nameInput.editText.addTextChangedListener(
            TextChangedWatcher { viewModel.setName(it.toString()) }
        )

        binding.skipButton.setOnClickListener { viewModel.skip() }
        binding.continueButton.apply {
            setTextColor(EventTheme.primaryColorStateList)
            setOnClickListener {
                viewModel.continueStep()
            }
        }

        viewModel.nameState.observe(viewLifecycleOwner) {
            // Continue stays disabled while nameState is false.
            binding.continueButton.isEnabled = it
        }

        // The step closes once its settings are stored: back past the role step, or alone when shown as an overlay.
        viewModel.done.observe(viewLifecycleOwner) {
            // With inclusive set to true, the role step is popped too; popBackStack returns false
            // when that step is not on the back stack, and then only this screen is popped.
            if (!navController.popBackStack(com.mylaps.eventapp.maratoncdmxtelcel.R.id.onboardingRoleFragment, true)) navController.popBackStack()
        }

        viewModel.isAnonymous.observe(viewLifecycleOwner) {
            // GONE, rather than INVISIBLE, also removes the button's space from the layout when
            // the user is not anonymous.
            binding.skipButton.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
