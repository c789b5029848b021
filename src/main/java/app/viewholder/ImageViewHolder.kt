/*
 * Event item view holder that wires item clicks and clicks on the favorite view during
 * construction. Its execute calls clear on the image requests of both image and logo and removes
 * their drawables, so neither view keeps the previous picture.
 */
package app.viewholder

import overview.adapters.ItemClickHandler
import images.imageRequests
import app.ui.binding.EventItemBinding
import app.ui.compose.Action
import recycler.BaseViewHolder
import viewutil.bindItemClick
import viewutil.bindViewClick

class ImageViewHolder(val binding: EventItemBinding, itemClick: ItemClickHandler, adapterClick: ItemClickHandler) : BaseViewHolder(binding.root), Action
{
    init {
        bindItemClick(this, itemClick)
        bindViewClick(this, binding.favorite, adapterClick)
    }

    override fun execute()
    {
        binding.image.imageRequests().clear()
        binding.image.setImageDrawable(null)

        binding.logo.imageRequests().clear()
        binding.logo.setImageDrawable(null)
    }
}
