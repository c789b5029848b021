// R8 name i2.x0_2: foundation's LazySaveableStateHolder (package androidx.compose.foundation.lazy.layout is i2), whose
// saver's restore lambda (app.generated.SwitchLambda kind 9) and SaveableStateProvider's DisposableEffect (kind 8) R8
// merged into the app. The class is private to its file in foundation, so it is named here by the interface it
// implements (SaveableStateHolder); its constructor and its private previouslyComposedKeys are reached by
// reflection.
package i2

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

typealias x0_2 = SaveableStateHolder

private val holderClass: Class<*> = Class.forName("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder")

/** LazySaveableStateHolder(parentRegistry, restoredValues, wrappedHolder): the holder restored from saved values. */
fun x0_2(parentRegistry: SaveableStateRegistry?, restored: Map<*, *>?, wrappedHolder: SaveableStateHolder): x0_2 =
    holderClass.getDeclaredConstructor(SaveableStateRegistry::class.java, Map::class.java, SaveableStateHolder::class.java)
        .apply { isAccessible = true }
        .newInstance(parentRegistry, restored, wrappedHolder) as x0_2

/** The holder's previouslyComposedKeys (keys composed before whose state is kept while they are not composed). */
@Suppress("UNCHECKED_CAST")
val x0_2.c: MutableScatterSet<Any?>
    get() = holderClass.getDeclaredField("previouslyComposedKeys").apply { isAccessible = true }.get(this) as MutableScatterSet<Any?>
