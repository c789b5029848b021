/*
 * Drives four different lists with one RecyclerView adapter: chat messages, settings features,
 * unit choices and sports. Each public constructor fixes a mode code from the host's type, and
 * every later step branches on that code: row type, holder creation, binding, and the casts of
 * both host and rows. Rows live in the items list, which submitList or set replace all at once.
 * Holders are built by checked view lookups that throw NullPointerException naming the first
 * missing id. Clicks flow back to the host through a lambda captured when the holder is created.
 */
package app.eventfilter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.mylaps.eventapp.maratoncdmxtelcel.R

import animation.LambdaDispatcher

import chat.MessageListHost
import chat.MessageViewHolder

import app.ui.util.setClickListenerOn

import colors.ColorResources

import databinding.ItemSettingsFeatureBinding
import databinding.ItemSportBinding

import settings.features.SettingsDispatcher

import inflation.ViewInflater

import messages.ChatMessageContent
import messages.MessageContent

import prefs.RankingPrefs

import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.global.Feature
import nu.veldezo.event_core.global.title

import recycler.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.LayoutParams

import settings.SettingsItemHolder
import settings.SettingsUnitContainerHolder

import sportfilter.SportViewHolder

import units.UnitOption
import units.UnitSection

import viewbinding.UnitContainerBinding

import androidx.viewbinding.ViewBindings as ViewUtils

// One adapter for several lists; viewType tells which host it serves and how rows are built.
class SettingsAdapter private constructor(private val viewType: Int, private val host: Any) : Adapter<BaseViewHolder>() {

    /**
     * The rows of every mode. Each entry must be the type its mode casts to: ChatMessageContent
     * and MessageContent for chat, Feature, UnitSection or SportItem. Otherwise binding throws
     * ClassCastException. The list is public and mutable, so a caller that changes it directly
     * must notify the adapter itself; submitList does so.
     */
    val items = ArrayList<Any?>()

    /**
     * The primary constructor is private, so these four are the only ways in. viewType is
     * therefore always 0 to 3 with a host of the matching type, and every later cast of host
     * relies on that pairing.
     */
    constructor(host: MessageListHost) : this(1, host)
    constructor(host: SettingsDispatcher) : this(2, host)
    constructor(host: SportFilterHost) : this(0, host)
    constructor(host: LambdaDispatcher) : this(3, host)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only chat mode varies per row: each message's content type supplies the view type that
     * onCreateViewHolder passes to the holder factory. The other modes return the default, so all
     * their rows share one type and creation branches on the adapter's mode instead.
     */
    override fun getItemViewType(position: Int): Int {
        if (viewType == 1) return (items[position] as ChatMessageContent).contentType().viewType
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        when (viewType) {
            1 -> {
                val holder = viewHolder as MessageViewHolder
                holder.bind(position, items[position] as MessageContent, false, (host as MessageListHost).bindOptions)
            }
            2 -> {
                val holder = viewHolder as SettingsItemHolder
                val item = items[position] as Feature
                val enabled = item.isEnabled
                // The divider is hidden only under the last row; with 4 features, only position 3
                // has none.
                val isLast = position == items.lastIndex
                with(holder.binding) {
                    title.setText(item.title)
                    enableSwitch.isVisible = enabled
                    divider.isGone = isLast
                }
                // A tap calls the holder's listener with this row's Feature; the holder was built
                // with a lambda that dispatches features to the host.
                holder.setClickListenerOn(holder.itemView) {
                    holder.listener(item)
                }
            }
            3 -> {
                val holder = viewHolder as SettingsUnitContainerHolder
                val item = items[position] as UnitSection
                with(holder.binding) {
                    val context = (root as LinearLayout).context
                    val inflater = LayoutInflater.from(context)
                    nameText.text = context.getString(item.titleRes)
                    val container = unitContainer
                    // The option rows are rebuilt on every bind. Old children are removed first;
                    // otherwise a recycled holder would keep the previous section's rows and
                    // append more.
                    container.removeAllViews()
                    for ((index, value) in item.options.withIndex()) {
                        val unit = value as UnitOption
                        val view = inflater.inflate(R.layout.item_settings_unit, container, false)
                        container.addView(view)
                        // Each inflated option row is checked like a holder: missingId tracks the
                        // id being looked up, and the throw after the checks names it if any is
                        // absent.
                        var missingId = R.id.check
                        val check = ViewUtils.findChildViewById(view, R.id.check) as ImageView?
                        if (check != null) {
                            val layout = view as RelativeLayout
                            missingId = R.id.divider
                            val divider = ViewUtils.findChildViewById(view, R.id.divider) as View?
                            if (divider != null) {
                                missingId = com.davemorrissey.labs.subscaleview.R.id.title
                                val title = ViewUtils.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.title) as TextView?
                                if (title != null) {
                                    title.text = context.getString(unit.nameRes)
                                    // For a section with 3 options, indices 0 and 1 show a divider
                                    // and index 2 does not.
                                    divider.isGone = index == item.options.lastIndex
                                    holder.setClickListenerOn(layout) {
                                        holder.listener(unit)
                                    }
                                    // An option is checked when its value equals the current
                                    // preference of its own kind. Speed units are compared with
                                    // the current speed unit, distance units with the current
                                    // distance unit, and anything else with the general unit.
                                    val checked = when (val current = unit.value) {
                                        is UnitSpeed -> current == RankingPrefs.currentSpeedUnit()
                                        is UnitDistance -> current == RankingPrefs.currentDistanceUnit()
                                        else -> current == RankingPrefs.currentUnit()
                                    }
                                    check.isVisible = checked
                                    // continue skips the throw below, which is reached only when
                                    // one of the three lookups failed.
                                    continue
                                }
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                }
            }
            else -> {
                val holder = viewHolder as SportViewHolder
                val item = items[position] as SportItem
                val itemView = holder.itemView
                with(holder.binding) {
                    val sport: Sport = item.sport
                    title.setText(sport.nameRes)
                    sportIcon.setImageResource(sport.iconRes)
                    // A selected sport uses its own color for both the icon tint and a filled
                    // circle background. An unselected one uses the faint on-background color with
                    // a hollow circle. Both branches set all three properties, so a recycled row
                    // never keeps the other state's look.
                    if (item.isSelected) {
                        val primaryColor = sport.getColor(itemView.context)
                        sportIcon.imageTintList = ColorStateList.valueOf(primaryColor)
                        sportIcon.setBackgroundResource(R.drawable.circle_border_transparent_fill)
                        sportIcon.backgroundTintList = ColorStateList.valueOf(primaryColor)
                    } else {
                        sportIcon.imageTintList = ColorResources.getColorStateList(itemView.context, R.color.color_on_background_12)
                        sportIcon.setBackgroundResource(R.drawable.circle_border_hollow)
                        sportIcon.backgroundTintList = ColorResources.getColorStateList(itemView.context, R.color.color_on_background_12)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                // Chat is the only mode where itemType matters: the factory builds the holder for
                // the per-row type from getItemViewType.
                val holder = (host as MessageListHost).holderFactory.create(itemType, viewGroup, true)
                // Chat rows are forced to MATCH_PARENT width and WRAP_CONTENT height, whatever the
                // factory set.
                holder.itemView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                holder
            }
            2 -> {
                // Each new holder captures a lambda that forwards to the host, so the holder can
                // report clicks without holding the host itself.
                val onFeatureClick = { feature: Feature -> (host as SettingsDispatcher).dispatch(feature) }
                val view = ViewInflater.inflate(viewGroup, R.layout.item_settings_feature, viewGroup, false)
                var missingId = R.id.check
                val check = ViewUtils.findChildViewById(view, R.id.check) as ImageView?
                if (check != null) {
                    val layout = view as ConstraintLayout
                    missingId = R.id.divider
                    val divider = ViewUtils.findChildViewById(view, R.id.divider) as View?
                    if (divider != null) {
                        missingId = com.davemorrissey.labs.subscaleview.R.id.title
                        val title = ViewUtils.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.title) as TextView?
                        if (title != null) {
                            val binding = ItemSettingsFeatureBinding(layout, check, divider, title)
                            return SettingsItemHolder(binding, onFeatureClick)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            3 -> {
                val onUnitClick = { unit: UnitOption -> (host as LambdaDispatcher).dispatch(unit) }
                val view = ViewInflater.inflate(viewGroup, R.layout.item_settings_unit_container, viewGroup, false)
                val layout = view as LinearLayout
                var missingId = com.davemorrissey.labs.subscaleview.R.id.title
                val nameText = ViewUtils.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.title) as TextView?
                if (nameText != null) {
                    missingId = R.id.unitContainer
                    val unitContainer = ViewUtils.findChildViewById(view, R.id.unitContainer) as LinearLayout?
                    if (unitContainer != null) {
                        val binding = UnitContainerBinding(layout, nameText, unitContainer, 7)
                        return SettingsUnitContainerHolder(binding, onUnitClick)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Sport clicks report the row position, not the item; the host resolves the
                // position against its own data.
                val onSportClick = { position: Int -> (host as SportFilterHost).onSportClick(position) }
                val view = ViewInflater.inflate(viewGroup, R.layout.item_sport, viewGroup, false)
                var missingId = R.id.sportIcon
                val sportIcon = ViewUtils.findChildViewById(view, R.id.sportIcon) as ImageView?
                if (sportIcon != null) {
                    missingId = R.id.sportText
                    val sportText = ViewUtils.findChildViewById(view, R.id.sportText) as TextView?
                    if (sportText != null) {
                        val layout = view as LinearLayout
                        val binding = ItemSportBinding(layout, sportIcon, sportText, 2)
                        return SportViewHolder(binding, onSportClick)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /** Replaces the rows with [list] (the features screen's submitList, the units screen's set). */
    fun submitList(list: List<Any>?) {
        // The old rows are cleared before the new ones are added, and a null list leaves the
        // adapter empty. notifyDataSetChanged then rebinds every visible row, with no diffing.
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Another name for submitList, with the same behaviour.
     */
    fun set(list: List<Any>?) = submitList(list)
}
