/*
 * Shows the signed-out profile view inside ProfileFragment, with login, register, settings and
 * tour buttons and a paged tour preview. All setup happens in onViewCreated through the view
 * binding. Insets pad the scroll view once, loading is switched off, and the login, register and
 * settings clicks go to the parent ProfileFragment, so this fragment works only when hosted by
 * one. The page indicator takes its count from the pager adapter, and its selection follows the
 * pager through a registered callback.
 */
package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentProfileAnonymousBinding
import nu.veldezo.event_core.feature.profile.tour.TourItem
import paging.ProfileListAdapter
import app.profile2.ProfileViewModel
import app.event.EventTheme
import util.resolveThemeColor
import viewbinding.viewBinding
import viewinsets.InsetsCompat

@AndroidEntryPoint
class AnonymousProfileFragment : Hilt_AnonymousProfileFragment() {

    val binding by viewBinding(FragmentProfileAnonymousBinding::bind)
    private val profileViewModel: ProfileViewModel by viewModels()

    /**
     * A single callback instance is kept as a field; it copies each selected page position into
     * the indicator.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.pageIndicatorView.selection = position
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener removes itself on its first call, so padding comes from the first insets
        // only; later changes, such as the keyboard opening, are ignored.
        InsetsCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            v.setOnApplyWindowInsetsListener(null)

            val insetTypes = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or
                    WindowInsetsCompat.Type.displayCutout()
            val barInsets = insets.getInsets(insetTypes)

            // Only left and right padding change; top and bottom keep their values.
            v.updatePadding(left = barInsets.left, right = barInsets.right)
            insets
        }

        // Clears loading as soon as this signed-out view exists.
        profileViewModel.setLoading(false)

        // Login and registration are started for their result by the profile screen (ProfileActionHandler kinds 1
        // and 0), which opens e-mail validation for a result carrying an e-mail (ProfileResultCallback)
        binding.loginButton.setOnClickListener {
            // requireParentFragment throws when there is no parent, and the cast fails when the
            // parent is not a ProfileFragment.
            app.profile2.ProfileActionHandler(requireParentFragment() as ProfileFragment, 1).onChanged(true)
        }

        binding.registerButton.apply {
            setTextColor(EventTheme.getPrimaryColor().resolveThemeColor())
            setOnClickListener {
                app.profile2.ProfileActionHandler(requireParentFragment() as ProfileFragment, 0).onChanged(true)
            }
        }

        // the toolbar's settings button: the profile screen's settings click (ProfileActionHandler kind 9)
        binding.settings.setOnClickListener { (requireParentFragment() as ProfileFragment).viewModel.onSettingsClick() }

        binding.tourButton.setOnClickListener {
            forwardTo(R.id.profileTourFragment)
        }

        binding.viewPager.apply {
            val profileListAdapter = ProfileListAdapter()
            // Each TourItem value becomes one page, in declaration order.
            profileListAdapter.items = TourItem.values().toList()
            adapter = profileListAdapter

            registerOnPageChangeCallback(pageChangeListener)
        }

        binding.pageIndicatorView.apply {
            setSelectedColor(EventTheme.getPrimaryColor())
            setUnselectedColor(requireContext().getColor(R.color.color_on_background_40))
            // Read after the adapter is set above, so this equals the number of TourItem values;
            // it is 0 only if the pager has no adapter.
            count = binding.viewPager.adapter?.itemCount ?: 0
        }
    }
}
