package pager

import androidx.lifecycle.LifecycleObserver
import androidx.viewpager2.adapter.FragmentViewHolder

/**
 * A pager adapter that hosts fragments, as d0_2 kind 20 (its view-lifecycle callback for a page fragment) reads it.
 * Written from its caller; no library class was found for it. [restoredFragments] holds (tag, fragment) pairs that
 * were restored with their state (a page whose tag is among them gets no new observer); [observerFactory] builds the
 * lifecycle observer that attaches a page fragment's view to its holder.
 */
open class FragmentHostAdapter(
    @JvmField val restoredFragments: MutableList<Pair<String?, Any?>> = ArrayList(),
    @JvmField val observerFactory: (FragmentViewHolder) -> LifecycleObserver,
)
