package nu.veldezo.event_core.feature.plus.race_recap

/**
 * The recap video states under the names the recap actions read them by (FragmentActionLambda kind 19:
 * `videoState is VideoState.Ready`, then its id and url). Declared nowhere in the sources; the states
 * themselves are app.dravero's (VideoState and its subclasses): Ready is the base of RecapVideoReady.
 */
object VideoState {
    /** A recap video that is ready: its id, and the address of its file (null while it is not fetched). */
    abstract class Ready : app.dravero.VideoState() {
        abstract val id: Long
        abstract val url: String?
    }
}
