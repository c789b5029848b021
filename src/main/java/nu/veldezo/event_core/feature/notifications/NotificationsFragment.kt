package nu.veldezo.event_core.feature.notifications

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.coroutines.SpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import notifications.NotificationsAdapter
import notifications.NotificationsBindingFunction
import notifications.NotificationsCallback
import notifications.NotificationsInsetsHandler
import notifications.NotificationsViewModel
import notifications.ProfileComposables
import notifications.collectOnStarted
import notifications.syncNotifications
import nu.veldezo.event_core.databinding.FragmentNotificationsBinding

/**
 * The event's notifications inbox (from the timeline and explore toolbars). Written from its
 * callers: NotificationsBindingFunction, NotificationsInsetsHandler (insets and pull to refresh),
 * NotificationsCallback (row clicks, refresh indicator), NotificationsAdapter, SpacingItemDecoration
 * kind 2 and collectOnStarted (the list from the view model's state while started).
 */
@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    private var _binding: FragmentNotificationsBinding? = null

    val binding: FragmentNotificationsBinding get() = _binding!!

    val viewModel: NotificationsViewModel by viewModels()

    val navController by lazy { findNavController() }

    // Both row handlers reload the notifications: the "load_next" row when it is bound, the
    // loading row when it is tapped.
    private val reload = ProfileComposables { viewModel.viewModelScope.launch { viewModel.syncNotifications() } }

    val adapter = NotificationsAdapter(NotificationsCallback(this, 0), reload, reload)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = NotificationsBindingFunction(view)
        val handler = NotificationsInsetsHandler(this)
        ViewCompat.setOnApplyWindowInsetsListener(view, handler)
        binding.swipeRefresh.setOnRefreshListener(handler)
        binding.back.setOnClickListener { navController.popBackStack() }
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(SpacingItemDecoration(2, this))
        viewLifecycleOwner.lifecycleScope.launch { collectOnStarted() }
        viewModel.isRefreshing.observe(viewLifecycleOwner, NotificationsCallback(this, 1)::invoke)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.recycler.adapter = null
        _binding = null
    }
}
