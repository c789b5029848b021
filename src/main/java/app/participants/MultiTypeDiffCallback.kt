/*
 * Decides when two list entries are the same row and when their contents match, for one list kind
 * chosen by the constructor's type. Types 0 and 4 match participants by id, and type 2 matches
 * followers by id. Any other entries in those types match when their runtime class is the same.
 * Types 1, 3 and any other number cast both entries to one model and compare its item class,
 * ranking id or item id.
 */
package app.participants

import androidx.recyclerview.widget.DiffUtil
import app.event.model.SelectableItem
import app.event.model.SelectableRanking
import app.filter.FilterItemData
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.Participant

/**
 * A [DiffUtil.ItemCallback] for comparing different types of data models.
 */
class MultiTypeDiffCallback(val type: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            // Two placeholder strings never count as the same item
            0 -> !(oldItem is String && newItem is String) &&
                (if (oldItem is Participant && newItem is Participant) {
                    oldItem.id == newItem.id
                } else {
                    // For example, two non-string entries of the same class that are not
                    // participants count as one row, while a participant against a string does
                    // not.
                    oldItem.javaClass == newItem.javaClass
                })

            // Both entries must be SelectableItem, or the cast throws ClassCastException; any two
            // items of one class match.
            1 -> (oldItem as SelectableItem).item.javaClass == (newItem as SelectableItem).item.javaClass

            2 -> !(oldItem is String && newItem is String) &&
                (if (oldItem is Follower && newItem is Follower) {
                    oldItem.id == newItem.id
                } else {
                    oldItem.javaClass == newItem.javaClass
                })

            3 -> (oldItem as SelectableRanking).ranking.id == (newItem as SelectableRanking).ranking.id

            4 -> !(oldItem is String && newItem is String) &&
                (if (oldItem is Participant && newItem is Participant) {
                    oldItem.id == newItem.id
                } else {
                    oldItem.javaClass == newItem.javaClass
                })

            else -> (oldItem as FilterItemData).item.id == (newItem as FilterItemData).item.id
        }
    }

    /**
     * DiffUtil calls this only after areItemsTheSame returned true; every type compares with
     * equals, and the casts only throw on entries of the wrong model.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            0 -> oldItem == newItem
            1 -> (oldItem as SelectableItem) == (newItem as SelectableItem)
            2 -> oldItem == newItem
            3 -> (oldItem as SelectableRanking) == (newItem as SelectableRanking)
            4 -> oldItem == newItem
            else -> (oldItem as FilterItemData) == (newItem as FilterItemData)
        }
    }
}
