package app.participants

/**
 * A view holder that releases what its row holds when the row is recycled (ParticipantViewHolder). The holder's
 * decompiled import names it app.ui.compose.Action, which is another interface (a no-argument callback).
 */
interface RecyclableHolder {
    fun onViewRecycled()
}
