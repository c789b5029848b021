/*
 * Sets up a profile screen shown inside a parent fragment. onViewCreated styles the app bar and
 * the pull-to-refresh view, gives the events list a spacing decoration and an adapter that lives
 * as long as the fragment, hooks each button to a ProfileClickListener, and subscribes callbacks
 * to LiveData. ProfileViewModel comes from the parent fragment's store and StartupViewModel from
 * the activity's, so both instances are shared with those owners.
 */
package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import colors.ColorResolver
import com.mylaps.eventapp.maratoncdmxtelcel.R
import decoration.ListItemDecoration as SpacingItemDecoration
import app.ui.util.lazyBinding
import navargs.ProfileFragmentArgs
import app.coroutines.FragmentObserver
import mireria.ObserverFunctionAdapter
import overview.adapters.MireRiaAdapter
import profile.GlobalProfileCallback
import app.profile2.GlobalProfileInsetsHandler
import app.profile2.ProfileClickListener
import app.profile2.ProfileGlobalBinder
import app.profile2.ProfileViewModel
import app.startup.StartupViewModel
import app.event.EventTheme
import app.util9.createViewBinding

class GlobalProfileFragment : Hilt_GlobalProfileFragment() {

    val binding by createViewBinding(ProfileGlobalBinder) { this }

    /** The profile screen's (the parent's) view model, whose signals ProfileFragment handles. */
    val viewModel by viewModels<ProfileViewModel>({ requireParentFragment() })

    val sharedViewModel by activityViewModels<StartupViewModel>()

    val args by lazyBinding<ProfileFragmentArgs>()

    /**
     * Created once for each fragment instance, not for each view, so the same adapter and its
     * contents outlive a destroyed view and are attached to every new RecyclerView in
     * onViewCreated. The two callbacks differ only in their integer argument.
     */
    private val adapter = MireRiaAdapter(
        GlobalProfileCallback(this, 3),
        GlobalProfileCallback(this, 4),
        null
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.trackSignedIn(true)

        binding.appbar.apply {

            ViewCompat.setOnApplyWindowInsetsListener(
                binding.appbar,
                GlobalProfileInsetsHandler(this@GlobalProfileFragment)
            )
            setBackgroundTintList(EventTheme.getPrimaryColorStateList())
            // Expands the bar without animation, so it is already open when the view appears.
            setExpanded(true, false)
            // Stops the scroll container's layout transitions from also animating the layouts of
            // its parents.
            binding.scroll.layoutTransition.setAnimateParentHierarchy(false)
        }

        binding.refresh.apply {

            val primaryColor = ColorResolver.resolveColor(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, binding.refresh)

            setColorSchemeColors(primaryColor)
            // A new GlobalProfileInsetsHandler instance also serves as the refresh listener,
            // separate from the one set for window insets.
            setOnRefreshListener(GlobalProfileInsetsHandler(this@GlobalProfileFragment))
        }

        binding.rvEvents.apply {
            // Removes the decoration at index 0 before adding one, so running this again on the
            // same RecyclerView keeps a single spacing decoration instead of doubling the gaps.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            val eventPadding = resources.getDimensionPixelSize(R.dimen.spacing_general)
            addItemDecoration(
                SpacingItemDecoration(
                    eventPadding,
                    3
                )
            )
            // Qualified with the fragment because, inside apply, a bare adapter resolves to
            // RecyclerView.adapter, the innermost receiver, and would assign that property to
            // itself.
            adapter = this@GlobalProfileFragment.adapter
        }

        binding.vgButton.setOnClickListener(ProfileClickListener(this, 4))

        // manage events opens the events map (kind 3), the settings icon the settings (kind 0)
        binding.btnManageEvents.setOnClickListener(ProfileClickListener(this, 3))
        binding.btnChangePassword.setOnClickListener(ProfileClickListener(this, 1))
        binding.btnManageAccount.setOnClickListener(ProfileClickListener(this, 2))

        binding.actionSettings.root.setOnClickListener(ProfileClickListener(this, 0))

        viewModel.profileLiveData.observe(viewLifecycleOwner, FragmentObserver(11, this))

        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and does not pile up when onViewCreated runs again.
        sharedViewModel.errorState.observe(viewLifecycleOwner, ObserverFunctionAdapter(GlobalProfileCallback(this, 0), 2))

        viewModel.profileStatus.observe(viewLifecycleOwner, ObserverFunctionAdapter(GlobalProfileCallback(this, 1), 2))

        viewModel.refresh.observe(viewLifecycleOwner, ObserverFunctionAdapter(GlobalProfileCallback(this, 2), 2))
    }


    /** The events list's adapter, as ProfileFragmentObserver kind 2 fills it. */
    val eventsAdapter: MireRiaAdapter get() = adapter

    /** The nav controller, read lazily by the settings button (ProfileClickListener kind 3). */
    @JvmField
    val lazyArgs: Lazy<androidx.navigation.NavController> = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

    companion object {
        /** The fragment's delegated properties, as the decompiled click listener loads them (R8's $$delegatedProperties). */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
