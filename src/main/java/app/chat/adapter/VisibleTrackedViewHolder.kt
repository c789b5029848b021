package app.chat.adapter

/** A row of the info list that acts when it comes into view (the chat screen tells it when it is tracked as seen). */
interface VisibleTrackedViewHolder {
    fun onBecameVisible()
}
