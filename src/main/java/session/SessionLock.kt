package session

import androidx.emoji2.text.EmojiCompat

/** emoji2's EmojiCompat singleton under the name app.delegate.ObjectDelegate (compose-ui's emoji font-load state) reads. */
object SessionLock {
    @JvmStatic
    fun getInstance(): EmojiCompat = EmojiCompat.get()
}
