package app.eventdetail

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListItemRaceSportBinding

/** One race row of the event detail sheet (RaceSportAdapter). */
class RaceSportViewHolder(val binding: ListItemRaceSportBinding) : RecyclerView.ViewHolder(binding.root)
