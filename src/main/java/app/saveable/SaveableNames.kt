package app.saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

// Compose runtime-saveable's rememberSaveable parts under the names the app's copy of it
// (RememberSaveableKt, RememberSaveableUpdater) uses.

typealias Saver<Original, Saveable> = androidx.compose.runtime.saveable.Saver<Original, Saveable>

typealias SaveableStateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry

/** The registry entry is dropped from its registry. */
fun androidx.compose.runtime.saveable.SaveableStateRegistry.Entry.removeListener() = unregister()

/** Where rememberSaveable finds the registry: the composition local that provides it. */
object MarkReceivedTarget {
    @JvmField
    val localRegistry = LocalSaveableStateRegistry
}

/** A Saver made of two functions: save (called with the saver scope and the value) and restore. */
class LambdaSaver(
    private val saveValue: (SaverScope, Any?) -> Any?,
    private val restoreValue: (Any?) -> Any?,
) : Saver<Any, Any> {
    override fun SaverScope.save(value: Any): Any? = saveValue(this, value)

    override fun restore(value: Any): Any? = restoreValue(value)
}

/**
 * What rememberSaveable remembers: the value with the saver, registry, key and inputs it was made
 * with, and the registry entry that saves it while it is remembered.
 */
class SaveableHolder(
    var saver: Saver<Any, Any>,
    var registry: SaveableStateRegistry?,
    var key: String,
    var value: Any?,
    var inputs: Array<out Any?>,
) : SaverScope, RememberObserver {
    var entry: androidx.compose.runtime.saveable.SaveableStateRegistry.Entry? = null

    private val valueProvider: () -> Any? = {
        with(saver) { save(requireNotNull(value) { "Value should be initialized" }) }
    }

    /** Registers the value with the registry (if any); its saved form must be one the registry can keep. */
    fun register() {
        val registry = registry
        require(entry == null) { "entry($entry) is not null" }
        if (registry != null) {
            val saved = valueProvider()
            if (saved != null && !registry.canBeSaved(saved)) {
                throw IllegalArgumentException(
                    "$saved cannot be saved using the current SaveableStateRegistry. The default implementation only " +
                        "supports types which can be stored inside the Bundle. Please consider implementing a custom " +
                        "Saver for this class and pass it to rememberSaveable()."
                )
            }
            entry = registry.registerProvider(key, valueProvider)
        }
    }

    override fun canBeSaved(value: Any): Boolean {
        val registry = registry
        return registry == null || registry.canBeSaved(value)
    }

    override fun onRemembered() {
        register()
    }

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }

    /** Composes [content] keyed by [key] (ComposeContentLambda kind 15: the holder's content scope; content is a compiled composable lambda). */
    @androidx.compose.runtime.Composable
    fun provide(key: Any?, content: (androidx.compose.runtime.Composer, Int) -> Any?) {
        androidx.compose.runtime.key(key) { content(androidx.compose.runtime.currentComposer, 0) }
    }
}

/** Composer.Empty, the marker of a slot not yet remembered, by the name the app's copy reads. */
val androidx.compose.runtime.Composer.Companion.empty: Any
    get() = androidx.compose.runtime.Composer.Empty

/** The library's Saver(save, restore) factory under the typealias' name (callers import app.saveable.Saver). */
@Suppress("UNCHECKED_CAST")
fun Saver(save: Any?, restore: Any?): Saver<Any, Any> =
    LambdaSaver(save as (SaverScope, Any?) -> Any?, restore as (Any?) -> Any?)
