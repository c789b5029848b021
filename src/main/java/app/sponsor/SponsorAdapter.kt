/*
 * Lists sponsors in one of two layouts chosen by the private type: type 0 shows one image per
 * Sponsor, and type 1 shows a row per SponsorCategory with its title, description and a nested
 * grid of its sponsors. Items are held as Any and cast on bind, so each submitted list must hold
 * only the class its type expects. Each view holder gets an ActionFunction tied to this adapter.
 */
package app.sponsor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.ActionFunction
import app.util9.setFormattedText
import coil3.dispose
import coil3.load
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.SponsorCategory
import nu.veldezo.event_core.databinding.ItemSponsorBinding
import nu.veldezo.event_core.databinding.ItemSponsorCategoryBinding

/**
 * The type also picks the diff callback; both compare by equality alone, so an item whose fields
 * change shows as a removal plus an insertion.
 */
class SponsorAdapter private constructor(val type: Int, val callback: Function1<*, *>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        if (type == 0) SPONSOR_DIFF else CATEGORY_DIFF
    ) {

    /**
     * Only these constructors are public, so type is always 0 or 1.
     */
    constructor(callback: ActionFunction) : this(0, callback)
    constructor(callback: SponsorListCallback) : this(1, callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                SponsorViewHolder(
                    ItemSponsorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    ActionFunction(13, this)
                )
            }

            else -> {
                SponsorCategoryViewHolder(
                    ItemSponsorCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    ActionFunction(14, this)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val sponsor = getItem(position) as Sponsor
                val image = (holder as SponsorViewHolder).binding.image
                // A recycled holder may still be loading the previous sponsor's image; disposing
                // and clearing it keeps that old image from showing.
                image.dispose()
                image.setImageDrawable(null)
                image.load(sponsor.imageUrl)
            }

            else -> {
                val category = getItem(position) as SponsorCategory
                val description = category.description
                val title = category.title
                val categoryHolder = holder as SponsorCategoryViewHolder
                // For example, 3 sponsors give a span count of 2, while 1 or 0 give 1.
                val sponsors = category.sponsors

                // Show sponsors in two columns when there is more than one
                categoryHolder.layoutManager.spanCount = if (sponsors.size > 1) 2 else 1
                categoryHolder.binding.title.visibility =
                    if (!title.isNullOrEmpty()) View.VISIBLE else View.GONE
                categoryHolder.binding.title.text = title
                // The nested adapter belongs to the holder, so each rebind replaces the previous
                // category's sponsors.
                categoryHolder.sponsorAdapter.submitList(sponsors)
                categoryHolder.binding.description.visibility =
                    if (!description.isNullOrEmpty()) View.VISIBLE else View.GONE
                // The null check lets setFormattedText be called; an empty description is still
                // set but stays hidden.
                if (description != null) {
                    categoryHolder.binding.description.setFormattedText(description)
                }
            }
        }
    }

    companion object {

        private val SPONSOR_DIFF = object : DiffUtil.ItemCallback<Any>() {

            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

        }

        private val CATEGORY_DIFF = object : DiffUtil.ItemCallback<Any>() {

            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

        }

    }

    /** The callback the adapter was made with (read by its click handlers). */
    val listener: Function1<*, *>
        get() = callback

    /**
     * Made public so code outside the adapter can read an item by position.
     */
    public override fun getItem(position: Int): Any = super.getItem(position)
}
