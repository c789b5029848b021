package app.views

import android.view.ViewGroup
import app.loadmore.LoadNextViewHolder

/** Declared nowhere in the sources; ParticipantsAdapter makes its load-more footer through it. */
object LoadNextFactory {
    fun create(parent: ViewGroup): LoadNextViewHolder = LoadNextViewHolder.create(parent)
}
