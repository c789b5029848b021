package app.holder.defaults

/** The view type of the fallback holder that adapters create for a view type they do not know. */
object ViewHolderDefaults {
    const val VIEW_TYPE = 0
}
