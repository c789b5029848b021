/*
 * A RecyclerView view holder over a ChatMessageBinding. Construction connects the item click and
 * the chip18 button to the given listener. Its execute() clears the chip19 image.
 */
package app.ui.holders

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.compose.Action
import app.ui.handlers.ClickListener
import app.ui.util.HolderClicks
import app.viewbinding.ChatMessageBinding
import explore.ExploreHeaderClickListener
import kk.f_2
import nu.veldezo.event_core.components.EventButton
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class EventViewHolder(val binding: ChatMessageBinding, listener: ExploreHeaderClickListener) :
    ViewHolder(binding.root as ConstraintLayout), Action {

    init {
        HolderClicks.setItemClickListener(this, listener)
        (binding.chip18 as EventButton).setOnClickListener(ClickListener(19, listener, this))
    }

    override fun execute() {
        val image = binding.chip19 as ImageView
        // The f_2 call runs on the image view before its drawable is set to null.
        f_2.r(image).a()
        (binding.chip19 as ImageView).setImageDrawable(null)
    }
}
