package snapshots

/**
 * The Compose snapshot system's global apply observers and their lock (androidx.compose.runtime.snapshots.SnapshotKt),
 * which DispatchingCallback's dispose() edits as the observer handle does. Compose keeps both private and offers no
 * public API to remove an observer without its handle, so they are reached by reflection.
 */
object SnapshotRegistry {
    private val owner: Class<*> = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    /** The lock the snapshot system takes while it changes its global state. */
    val lock: Any
        get() = owner.getDeclaredField("lock").apply { isAccessible = true }.get(null)!!

    /** The observers called when a snapshot is applied; replaced as a whole, never changed in place. */
    @Suppress("UNCHECKED_CAST")
    var applyObservers: List<Function2<Any?, Any?, Unit>>
        get() = owner.getDeclaredField("applyObservers").apply { isAccessible = true }.get(null) as List<Function2<Any?, Any?, Unit>>
        set(value) {
            owner.getDeclaredField("applyObservers").apply { isAccessible = true }.set(null, value)
        }
}
