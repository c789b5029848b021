package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionTarget

/**
 * Written from its caller (app.viewholder.FragmentClickListener kind 0: a row's click runs `holder.action.perform()`);
 * no library class was found for it. A list row's holder that keeps the action its click performs.
 */
open class ActionViewHolder(itemView: View, @JvmField var action: ActionTarget) : RecyclerView.ViewHolder(itemView)
