package participant.stats

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.LinearBinding

/** Written new (declared nowhere; written from ParticipantStatsAdapter): holds a stats cell's binding. */
class ParticipantStatsViewHolder(val binding: LinearBinding) : RecyclerView.ViewHolder(binding.root)
