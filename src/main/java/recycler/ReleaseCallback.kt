package recycler

/**
 * Written new (declared nowhere; written from its user, app.raltafen.RaltaFenViewHolder): a view holder that frees
 * what it shows when it is released, e.g. clears a reused image. [execute] does the release.
 */
interface ReleaseCallback {
    fun execute()
}
