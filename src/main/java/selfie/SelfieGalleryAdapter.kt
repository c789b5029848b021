package selfie

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import nu.veldezo.event_core.data.model.SelfieOverlay

/**
 * Written new from its callers (SelfieFragment, SelfieUpdater): the selfie screen's row of overlay thumbnails.
 * [items] is refilled in place by its users (or through [submitList]); a tap hands the overlay to [onItemClick].
 */
class SelfieGalleryAdapter(private val onItemClick: (SelfieOverlay) -> Unit) :
    RecyclerView.Adapter<SelfieGalleryAdapter.ThumbnailViewHolder>() {

    val items = mutableListOf<SelfieOverlay>()

    class ThumbnailViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /** Replaces the overlays shown. */
    fun submitList(list: List<SelfieOverlay>?) {
        items.clear()
        items.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        val imageView = ImageView(parent.context)
        imageView.layoutParams = RecyclerView.LayoutParams(size, size)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ThumbnailViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        val overlay = items[position]
        holder.imageView.load(overlay.imageUrl)
        holder.imageView.setOnClickListener { onItemClick(overlay) }
    }

    /** The thumbnail of the overlay page shown (app.listeners.PageChangeDispatcher kind 2 moves it); -1 before any. */
    var selectedPosition: Int = -1

    /** notifyItemChanged under R8's name: the page listener redraws the old and the new selected thumbnail. */
    fun e(position: Int) = notifyItemChanged(position)
}
