/*
 * Shows the settings rows in a RecyclerView. getItemViewType turns each item's class into a
 * SettingsType ordinal, and onCreateViewHolder uses that ordinal to pick the layout and view
 * holder. Image, button and value-button holders pass whatever they report to listener. Switch
 * holders pass the row item and its new checked state to scope. List changes are diffed through
 * DIFF_CALLBACK, and updateTimeToAlert makes every row bind again.
 */
package app.settings

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.ItemDiffCallback
import app.event.EventTheme
import app.event.model.Button
import app.event.model.EmptyListItem
import app.event.model.HeaderItem
import app.event.model.Image2
import app.event.model.OverlayItem
import app.event.model.SwitchNotification
import app.event.model.SwitchRemote
import app.event.model.ValueButton
import app.util9.ColorHelper
import app.util9.ThemeHelper
import app.viewbinding.ItemSettingsButtonBinding
import app.viewbinding.ItemSettingsHeaderBinding
import app.viewbinding.ItemSettingsImageBinding
import app.viewbinding.ItemSettingsSpaceBinding
import app.viewbinding.ItemSettingsSwitchBinding
import app.viewbinding.ItemSettingsValueButtonBinding
import app.settings.ui.SettingsButtonViewHolder
import app.settings.ui.SettingsImageViewHolder
import app.settings.ui.SettingsItemViewHolder
import app.settings.ui.SettingsSimpleViewHolder
import app.settings.ui.SettingsValueButtonViewHolder
import app.settings.ui.SwitchNotificationViewHolder
import app.settings.ui.SwitchRemoteViewHolder
import app.settings.ui.ToggleViewHolder
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.SettingsType

/**
 * listener gets the value a tapped row reports, and scope gets a switch row's item and new checked
 * state; the secondary constructors set scope to a no-op.
 */
class SettingsAdapter(
    val listener: (Any) -> Unit,
    val scope: (Any, Boolean) -> Unit
) : ListAdapter<OverlayItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * List
     */

    /** Public, as the row click handlers read the tapped item through the adapter. */
    public override fun getItem(position: Int): OverlayItem = super.getItem(position)

    /**
     * The first matching class wins, so a subclass check has to come before its parent's. Any
     * other item gets view type 0, which onCreateViewHolder resolves to whichever SettingsType has
     * ordinal 0, or to its else branch.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Image2 -> SettingsType.IMAGE.ordinal
        is HeaderItem -> SettingsType.HEADER.ordinal
        is EmptyListItem -> SettingsType.SPACE.ordinal
        is Button -> SettingsType.BUTTON.ordinal
        is SwitchRemote -> SettingsType.SWITCH_REMOTE.ordinal
        is SwitchNotification -> SettingsType.SWITCH_NOTIFICATION.ordinal
        is ValueButton -> SettingsType.VALUE_BUTTON.ordinal
        else -> 0
    }

    /**
     * View holders
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Image, button and value-button rows pass their taps unchanged to listener.
        SettingsType.IMAGE.ordinal -> SettingsImageViewHolder(
            ItemSettingsImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { listener(it) }
        SettingsType.HEADER.ordinal -> SettingsItemViewHolder(
            ItemSettingsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        SettingsType.SPACE.ordinal -> SettingsSimpleViewHolder(
            ItemSettingsSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        SettingsType.BUTTON.ordinal -> SettingsButtonViewHolder(
            ItemSettingsButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { listener(it) }
        SettingsType.VALUE_BUTTON.ordinal -> SettingsValueButtonViewHolder(
            ItemSettingsValueButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { listener(it) }
        // These rows have no callback, and their icon and switch are tinted once here, when the
        // holder is created, rather than on each bind.
        SettingsType.SWITCH_LOCAL.ordinal -> {
            val binding = ItemSettingsSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            SettingsSimpleViewHolder(binding).apply {
                binding.icon.imageTintList = EventTheme.getSecondaryColorStateList()

                // Android uses the first state set that matches, so the checked state is listed
                // first and the negated attribute catches every unchecked state.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                )

                val thumbColors = intArrayOf(
                    EventTheme.getPrimaryColor(),
                    ThemeHelper.resolveAttribute(R.attr.colorOnBackground, binding.root)
                )

                binding.switchView.thumbTintList = ColorStateList(states, thumbColors)

                val trackStates = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                )
                val trackColors = intArrayOf(
                    ColorHelper.withAlpha(EventTheme.getPrimaryColor(), 130),
                    binding.root.context.getColor(R.color.color_on_background_12)
                )
                binding.switchView.trackTintList = ColorStateList(trackStates, trackColors)
            }
        }
        // Notification switches pass the row item and the new state to scope. Any view type not
        // matched above, including SWITCH_REMOTE, gets the remote holder.
        SettingsType.SWITCH_NOTIFICATION.ordinal -> SwitchNotificationViewHolder(
            ItemSettingsSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { item, isChecked -> scope(item, isChecked) }
        else -> SwitchRemoteViewHolder(
            ItemSettingsSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { item, isChecked -> scope(item, isChecked) }
    }

    /**
     * Every holder is cast to ToggleViewHolder, so any new holder type must implement it or
     * binding throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The flag is true only when a next row exists and is neither a header nor a spacer. For
        // example, with 3 rows, position 2 has no next row and gets false.
        val nextItem = currentList.getOrNull(position + 1)
        (holder as ToggleViewHolder).bindValue(
            item,
            nextItem != null && nextItem !is HeaderItem && nextItem !is EmptyListItem
        )
    }

    companion object {

        /**
         * Constants
         */

        val DIFF_CALLBACK = app.coroutines.ItemDiffCallback<OverlayItem>(15)
    }

    /** An adapter whose rows only take taps (no switch rows), as the Mibenix settings screen builds it. */
    constructor(listener: (Any) -> Unit) : this(listener, { _, _ -> })

    /** Replaces the rows, under the name the Mibenix settings screen uses. */
    fun submitData(items: List<OverlayItem>): Unit = submitList(items)

    /** The reminder minutes the settings screen shows (its local settings); rows are bound again with it. */
    var timeToAlert: Int? = null
        /**
         * Only updateTimeToAlert writes it.
         */
        private set

    fun updateTimeToAlert(minutes: Int) {
        timeToAlert = minutes
        // Submitting the same list would produce no diff, so a full rebind is needed to bind every
        // row again after the minutes change.
        notifyDataSetChanged()
    }

    /** An adapter of button rows whose taps go to [onAction] with the row's action and no switch rows, as the edit-profile screen builds it. */
    constructor(onAction: (nu.veldezo.event_core.data.model.SettingsButtonAction) -> Unit, noSwitches: Nothing?) :
        this({ (it as? nu.veldezo.event_core.data.model.SettingsButtonAction)?.let(onAction) }, { _, _ -> })
}
