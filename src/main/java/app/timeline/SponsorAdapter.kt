/*
 * Shows sponsors in a diffed list, with rows built from ListItemBinding in SimpleBoundViewHolder.
 * Row clicks go through ActionFunction kind 25, which is given this adapter. Binding a row queues
 * an image load of the sponsor's imageUrl into its image view and puts the sponsor's category in
 * the title. The title and divider show only when showSubtitle is set for the whole adapter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.coroutines.ItemDiffCallback
import coil3.request.ImageRequest
import app.imageload.ImageRequestBuilder
import app.imageload.ImageRequestHelper
import app.selfie2.DispatchingFunction
import app.ui.binding.ListItemBinding
import app.ui.handlers.ActionFunction
import app.ui.list.SimpleBoundViewHolder
import imageloader.ImageLoader
import imageloader.ImageLoaderImpl
import imageloader.ImageLoaders
import nu.veldezo.event_core.data.model.Sponsor
import androidx.recyclerview.widget.ListAdapter
import recycler.BaseViewHolder

class SponsorAdapter(
    private val showSubtitle: Boolean,
    val onSponsorClick: DispatchingFunction,
) : ListAdapter<Sponsor, BaseViewHolder>(diffCallback) {

    companion object {
        val diffCallback = ItemDiffCallback<Sponsor>(9)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        SimpleBoundViewHolder(
            ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            ActionFunction(25, this)
        )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val sponsor = getItem(position)

        // A holder of any other type is left unbound, with its old content.
        if (holder is SimpleBoundViewHolder) {
            holder.binding.apply {
                val imageLoader: ImageLoader = ImageLoaders.get(image.context)
                val requestBuilder = ImageRequestBuilder(image.context)
                requestBuilder.data = sponsor.imageUrl
                // Points the request at the row's image view, so the loaded image lands there when
                // the load finishes.
                ImageRequestHelper.target(requestBuilder, image)
                val request: ImageRequest = requestBuilder.build()
                (imageLoader as ImageLoaderImpl).enqueue(request)
                title.text = sponsor.category

                // The title text is still set while it is hidden.
                title.isVisible = showSubtitle
                divider.isVisible = showSubtitle
            }
        }
    }

    /** The item at [position], public for the row click handlers (ActionFunction). */
    public override fun getItem(position: Int): Sponsor = super.getItem(position)
}
