package selfie

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SelfieOverlay

/**
 * Written new from its callers (SelfieFragment, SelfieUpdater): the selfie screen's pager of overlays, one page
 * per overlay, each showing the overlay's image over the camera preview. [participant] is the participant the
 * overlays are made for.
 */
class SelfiePagerAdapter(diffCallback: DiffUtil.ItemCallback<SelfieOverlay>) :
    ListAdapter<SelfieOverlay, SelfiePagerAdapter.PageViewHolder>(diffCallback) {

    var participant: Participant? = null

    class PageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return PageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.imageView.load(getItem(position).imageUrl)
    }

    /** The overlay on a page, read by the overlay page listener (app.listeners.PageChangeDispatcher kind 2). */
    public override fun getItem(position: Int): SelfieOverlay = super.getItem(position)

    companion object {
        /** Two overlays are the same item when their ids match, the same content when they are equal. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelfieOverlay>() {
            override fun areItemsTheSame(oldItem: SelfieOverlay, newItem: SelfieOverlay) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SelfieOverlay, newItem: SelfieOverlay) = oldItem == newItem
        }
    }
}
