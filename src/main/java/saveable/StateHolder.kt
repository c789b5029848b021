package saveable

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Compose's SaveableStateHolder and SaveableStateRegistry under the names the inlined holder saver
 * (app.maps.ComposeLambdaDispatcher kind 16) uses. The saver reads the holder implementation's two private fields
 * (savedStates, registries); no public API gives them, so they are read by reflection.
 */
typealias StateHolder = SaveableStateHolder
typealias StateRegistry = SaveableStateRegistry

private fun SaveableStateHolder.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The holder's saved states by key (SaveableStateHolderImpl.savedStates). */
@Suppress("UNCHECKED_CAST")
val SaveableStateHolder.savedStates: MutableMap<Any?, Map<String, List<Any?>>>
    get() = privateField("savedStates") as MutableMap<Any?, Map<String, List<Any?>>>

/** The holder's live registries by key (SaveableStateHolderImpl.registries). */
@Suppress("UNCHECKED_CAST")
val SaveableStateHolder.registries: MutableScatterMap<Any, SaveableStateRegistry>
    get() = privateField("registries") as MutableScatterMap<Any, SaveableStateRegistry>
