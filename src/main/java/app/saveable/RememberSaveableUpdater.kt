/*
 * Copies the latest remembered parameters into a SaveableHolder when run as a composition side
 * effect. It re-registers the holder's entry whenever the registry or key that entry was
 * registered under has changed.
 */
package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry.Entry

class RememberSaveableUpdater(
    val holder: SaveableHolder,
    val saver: Saver<Any, Any>,
    val registry: SaveableStateRegistry?,
    val key: String,
    val value: Any?,
    val inputs: Array<out Any?>
) : () -> Unit {

    override fun invoke() {
        var needRegisterEntry = false
        // The registry is compared by identity and the key by equality.
        if (holder.registry !== registry) {
            holder.registry = registry
            needRegisterEntry = true
        }
        if (holder.key != key) {
            holder.key = key
            needRegisterEntry = true
        }
        holder.saver = saver
        holder.value = value
        holder.inputs = inputs

        val entry = holder.entry
        // When the holder has no entry yet, nothing is re-registered here.
        if (entry != null && needRegisterEntry) {
            // the entry stored previously in the holder was registered with a different registry or key
            (entry as Entry).removeListener()
            holder.entry = null
            // register the entry again
            holder.register()
        }
    }
}
