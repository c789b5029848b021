/*
 * Holds a profile binding for a recycler row whose root must be a ConstraintLayout, along with the
 * timeline fragment as lifecycle owner and a nullable job slot.
 */
package app.ui.compose2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import recycler.BaseViewHolder
import app.viewbinding.ProfileBinding
import nu.veldezo.event_core.feature.timeline.TimelineFragment

class TimelineViewHolder(
    val binding: ProfileBinding,
    lifecycleOwner: TimelineFragment
) :
    BaseViewHolder(binding.root as ConstraintLayout) {
    companion object {
        const val count = 0
    }

    var adapter: Job? = null

    val lifecycleOwner: LifecycleOwner = lifecycleOwner
}
