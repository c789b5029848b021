// The text-break helpers the merged key-command lambdas of this package call (foundation's StringHelpers.android:
// findPrecedingBreak/findFollowingBreak): breaks fall between characters or whole emoji, through EmojiCompat once
// it has loaded, else between code points.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("TextBreaks")

package app.dispatch6

import androidx.compose.foundation.text.findFollowingBreak as followingBreak
import androidx.emoji2.text.EmojiCompat

/** EmojiCompat when it is configured and loaded, else null (the library's getEmojiCompatIfLoaded). */
fun breakFinder(): EmojiCompat? =
    if (EmojiCompat.isConfigured()) EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED } else null

/** getEmojiStart(text, offset): the start of the emoji at [offset], or -1 when there is none. */
fun EmojiCompat.b(text: CharSequence, offset: Int): Int = getEmojiStart(text, offset)

/** The offset of the next break after [index] in [text] (a character or a whole emoji), or -1 at the end. */
fun findFollowingBreak(index: Int, text: String): Int = text.followingBreak(index)
