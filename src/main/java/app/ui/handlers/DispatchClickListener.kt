/*
 * Handles clicks for four kinds of rows, casting owner, data and extra to the types each kind
 * expects. Kind 0 reports a filter option's key and screen type through the row callback. Kind 1
 * opens a popup of text options under the value field and hands selections to HandleHolder. Kind 2
 * adds a shop product to the cart, and every other kind submits survey answers through the view
 * model.
 */
package app.ui.handlers

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import app.chat.adapter.SurveyMessageBinder
import app.messaging.ChatMessage
import app.messaging.ShopProductEntity
import shop.ChatShopHandler as SharedHelper
import app.survey.Survey
import app.ui.binding.DatePickerFilterBinding
import app.util9.buildRegularText
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.FilterScreenType
import nu.veldezo.event_core.data.model.TextOption

class DispatchClickListener(
    val owner: Any?,
    val data: Any?,
    val extra: Any?,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Reorders its arguments so the option lands in data and the menu items in extra, and fixes
     * kind 1.
     */
    constructor(holder: BindingViewHolder, menuItems: List<TextOption>, option: FilterOption) :
        this(holder, option, menuItems, 1)

    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val bar = owner as ShopProductActionBar
                val product = data as ShopProductEntity
                val details = extra as SharedHelper
                // Nothing happens when onAddToCart is null; the quantity comes from
                // firstNonZeroQty for this product.
                bar.onAddToCart?.invoke(product, details.firstNonZeroQty(product))
            }
            1 -> {
                val holder = owner as BindingViewHolder
                val option = data as FilterOption
                val binding = holder.binding as DatePickerFilterBinding
                val context = binding.container.context
                @Suppress("UNCHECKED_CAST")
                val menuItems = extra as List<TextOption>
                // Filled in the same order as menuItems, index for index, and both lists are
                // passed to HandleHolder together.
                val realMenuItems = mutableListOf<MenuItem>()

                val popupMenu = PopupMenu(context, binding.valueText)
                menuItems.forEach { item ->
                    popupMenu.menu.add(buildRegularText(context, item.label)).also { realMenuItems += it }
                }

                with(popupMenu) {
                    setOnMenuItemClickListener(HandleHolder(realMenuItems, menuItems, holder, option))
                    show()
                }
            }
            0 -> {
                val holder = owner as BindingViewHolder
                val option = data as FilterOption
                val type = extra as FilterScreenType
                // callback!! throws NullPointerException when the holder was built without a
                // callback.
                holder.callback!!(option.key, type)
            }
            else -> {
                val fl = owner as SurveyMessageBinder
                val item = data as ChatMessage
                val survey = extra as Survey
                fl.viewModel.saveAndSendSurveyAnswers(item, survey)
            }
        }
    }
}
