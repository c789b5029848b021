package program

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.tasks.CancellableJob
import app.viewbinding.LinearBinding
import nu.veldezo.event_core.data.model.Race

/**
 * The view holder of one race row of the program list (ProgramRaceAdapter): its row binding, the
 * fragment whose lifecycle runs the row's countdown, and the countdown running for the race bound
 * now. A tap on the row passes the race the row shows to [clickListener].
 */
class TemplateService(
    val binding: LinearBinding,
    val lifecycleOwner: Fragment,
    clickListener: (Race) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    var timerJob: CancellableJob? = null

    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            val race = (bindingAdapter as? ListAdapter<*, *>)?.currentList?.getOrNull(position) as? Race
            if (race != null) clickListener(race)
        }
    }
}
