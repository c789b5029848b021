/*
 * The notification step of profile setup, with two toggle rows for the "general" and
 * "live_tracking" channels. On each resume it asks NotificationManagerCompat whether each channel
 * is on and writes the result into the fragment-scoped notificationsViewModel. The rows are
 * redrawn whenever that view model's notificationState changes. The bottom button either moves the
 * setup on or finishes it, depending on isFinalStep. The companion holds the row-binding extension
 * plus two plain wrappers that call it with the row as an argument.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.util9.createViewBinding
import colors.getColorFromAttr
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.util.isChannelEnabled
import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding
import profile.setup.ProfileRoleViewModel
import profile.setup.ProfileSetupStateViewModel
import app.event.EventTheme
import profile.setup.NotificationToggleRowBinding as LinearBinding

@AndroidEntryPoint
class ProfileSetupNotificationsFragment : Hilt_ProfileSetupNotificationsFragment() {

    val binding by createViewBinding(FragmentProfileSetupNotificationsBinding::bind)
    /**
     * Created by viewModels(), so it belongs to this fragment alone and is not shared with the
     * other setup steps.
     */
    private val notificationsViewModel: ProfileSetupStateViewModel by viewModels()
    /**
     * Graph-scoped like the other steps' setup view model. It is exposed only through
     * setupViewModel.
     */
    private val viewModel: ProfileRoleViewModel by hiltNavGraphViewModels(R.id.profile_setup_navigation)

    /** The setup graph's view model, as the setup steps' click listener (FragmentClickListener kind 4) reads it. */
    val setupViewModel: ProfileRoleViewModel
        get() = viewModel

    /** The binding, as the other version's observer (profile.setup.ProfileSetupCallback kind 1) calls it. */
    fun binding(): FragmentProfileSetupNotificationsBinding = binding

    /**
     * If the arguments or the key are missing, this is false, so the button reads Next rather than
     * Finish.
     */
    val isFinalStep by lazy {
        arguments?.getBoolean(Arguments.IS_FINAL_STEP, false) ?: false
    }

    /**
     * onResume runs every time the fragment returns to the foreground, such as after the user
     * comes back from the system notification settings. Reading the channels here keeps the rows
     * in step with those settings.
     */
    override fun onResume() {
        super.onResume()

        val notificationManager = NotificationManagerCompat.from(requireContext())
        val generalEnabled = notificationManager.isChannelEnabled("general")
        val liveTrackingEnabled = notificationManager.isChannelEnabled("live_tracking")
        // The whole map is replaced on each resume, and it always carries both keys.
        notificationsViewModel.notificationSettings.value = mapOf(
            "general" to generalEnabled,
            "live_tracking" to liveTrackingEnabled
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top is padded for the system bars; the other sides keep their layout
            // padding. Returning the insets unchanged still lets child views see them.
            binding.root.updatePadding(top = systemBars.top)
            insets
        }

        binding.titleTextView.text =
            getString(R.string.profile_setup_notifications_title).format()

        with(binding) {
            // The label is Next on every page except the last, where it is Finish.
            buttonBottomLeft.setText(
                if (!isFinalStep) R.string.general_next
                else R.string.general_finish
            )

            // The switches are saved, then the setup's pager moves on, or the setup finishes on its last step
            // (FragmentClickListener kind 4, ProfileSetupNotificationsLastPageProvider kind 1).
            buttonBottomLeft.setOnClickListener(app.viewholder.FragmentClickListener(4, this@ProfileSetupNotificationsFragment))
        }

        // Observe notification state
        notificationsViewModel.notificationState.observe(viewLifecycleOwner) { channels ->
            binding.generalToggle.bindToggleRow(
                R.string.profile_setup_notifications_general,
                false,
                channels["general"] == true
            )
            // The general row hides its box and the live tracking row shows it. A channel that is
            // absent from the map or not true compares unequal to true, so its row is drawn
            // unchecked and disabled.
            binding.liveTrackingToggle.bindToggleRow(
                R.string.profile_setup_notifications_live_tracking,
                true,
                channels["live_tracking"] == true
            )
        }
    }

    companion object {
        /**
         * A companion instance exposed as a static field for outside callers.
         */
        @JvmField
        val companion = profile.setup.ProfileSetupNotificationsCompanion()

        /** The same binding called with the row as its first argument (app.dispatch6.DispatchFunction kind 7). */
        @JvmName("bindToggleRowOf")
        fun bindToggleRow(row: LinearBinding, @StringRes title: Int, showBox: Boolean, enabled: Boolean) =
            row.bindToggleRow(title, showBox, enabled)

        /** The same binding under the other version's name (profile.setup.ProfileSetupCallback kind 1 and its row callback). */
        fun bindSwitchRow(row: LinearBinding, @StringRes title: Int, showBox: Boolean, enabled: Boolean) =
            row.bindToggleRow(title, showBox, enabled)

        /**
         * Binds a notification toggle row to the given title, box visibility and enabled state
         */
        fun LinearBinding.bindToggleRow(
            @StringRes title: Int,
            showBox: Boolean,
            enabled: Boolean
        ) {
            // Tint values are applied on every bind, so re-binding a row resets all of its
            // colours.
            icon.imageTintList = EventTheme.getPrimaryColorStateList()
            // ColorStateList uses the first state set that matches, so a checked toggle takes the
            // first colour and any other toggle takes the second.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            toggle.thumbTintList = ColorStateList(
                states,
                intArrayOf(
                    EventTheme.getPrimaryColor(),
                    getColorFromAttr(R.attr.colorOnBackground, root),
                )
            )
            // When checked, the track is the primary colour at alpha 130 of 255, about half
            // opacity. When unchecked, it uses the 12% on-background colour.
            toggle.trackTintList = ColorStateList(
                states,
                intArrayOf(
                    ColorUtils.setAlphaComponent(EventTheme.getPrimaryColor(), 130),
                    root.context.getColor(R.color.color_on_background_12),
                )
            )

            icon.setImageResource(R.drawable.ic_bell_padded)
            label.setText(title)
            toggle.apply {
                // Checked and enabled follow the same flag. A channel that is off is therefore
                // shown unchecked and cannot be switched from this row; the row only mirrors the
                // system state.
                isChecked = enabled
                isEnabled = enabled
            }

            box.isVisible = showBox

            // Rows for disabled channels are faded to 30% opacity; enabled rows stay fully opaque.
            icon.alpha = if (enabled) 1f else 0.3f
            label.alpha = if (enabled) 1f else 0.3f
            toggle.alpha = if (enabled) 1f else 0.3f
        }
    }
}
