package media

import androidx.media3.common.Format

/** Which subtitle formats the player handles, and how: the category of a track's format and whether it is text. */
interface SubtitleSupport {
    /** 1 for formats decoded as text cues, 2 for the other subtitle formats; an unlisted format throws. */
    fun getTrackCategory(p: Format): Int

    fun isTextMime(p: Format): Boolean
}
