package messages

import com.garnoro.close.model.ImageMeta

/** The info list's first row: the show's header with its cover image (once loaded). */
class InfoHeaderItem(@JvmField val coverImage: ImageMeta?) : MessageContent() {

    override fun copyItem(): MessageContent = InfoHeaderItem(coverImage?.copy())

    /** The header stays above every other info row. */
    override fun sortKey(): Long = Long.MIN_VALUE

    override fun equals(other: Any?): Boolean = other is InfoHeaderItem && other.coverImage == coverImage

    override fun hashCode(): Int = coverImage.hashCode()
}
