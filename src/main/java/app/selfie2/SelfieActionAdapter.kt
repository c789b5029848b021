/*
 * Shows SelfieAction items as rows. onCreateViewHolder inflates item_selfie_action, checks that
 * its required child views exist, wraps them in a KeypadBinding and hands row taps to the
 * listener. onBindViewHolder fills each row from its action. One shared ItemDiffCallback lets
 * ListAdapter compute list changes.
 */
package app.selfie2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.coroutines.ItemDiffCallback
import nu.veldezo.event_core.feature.selfie_action.SelfieAction
import app.viewbinding.KeypadBinding

class SelfieActionAdapter(val listener: SelfieActionListener) :
    ListAdapter<SelfieAction, MarkReceivedTarget>(diffCallback) {

    override fun onBindViewHolder(holder: MarkReceivedTarget, position: Int) {
        with(holder) {
            val action = getItem(position)
            // Binding only runs for positions that exist, so with N actions isLast is true only at
            // position N-1.
            val isLast = position == currentList.lastIndex

            (binding.buyButton as ImageView).setImageResource(action.iconRes)
            (binding.quantityView as TextView).setText(action.titleRes)
            // With 3 actions, positions 0 and 1 show priceText and position 2 hides it.
            binding.priceText.isVisible = !isLast
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarkReceivedTarget {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selfie_action, parent, false)
        // missingId is moved ahead before each lookup, so the exception names the first required
        // child that is absent.
        var missingId = R.id.divider
        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
        // Each lookup runs only after the previous one found its view, so all three views are
        // non-null when the binding is built.
        if (divider != null) {
            missingId = com.davemorrissey.labs.subscaleview.R.id.icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, com.davemorrissey.labs.subscaleview.R.id.icon)
            if (icon != null) {
                missingId = com.davemorrissey.labs.subscaleview.R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, com.davemorrissey.labs.subscaleview.R.id.title)
                if (title != null) {
                    // 12 selects the item_selfie_action layout variant of the shared binding
                    val binding = KeypadBinding(view as FrameLayout, divider, icon, title, 12)
                    // The holder's callback passes the tapped action straight to the listener.
                    return MarkReceivedTarget(binding) { listener.onActionClicked(it) }
                }
            }
        }
        // This is reached only when one of the lookups returned null. getResourceName turns
        // missingId into a readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * Every adapter instance shares this one callback.
         */
        private val diffCallback = ItemDiffCallback<SelfieAction>(12)
    }

    /** The item at [position], public for the row click handlers (ActionFunction). */
    public override fun getItem(position: Int): SelfieAction = super.getItem(position)

    /** The tapped action's handler as the row click handler (ActionFunction) calls it: the listener. */
    val replayData: (SelfieAction) -> Unit
        get() = listener::onActionClicked
}
