// R8 name androidx.compose.material.s2_2: material's DraggableAnchors (as MapDraggableAnchors, the only kind the
// library makes); a = the map from each anchored value to its position, which the library keeps private.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("DraggableAnchors_s2_2")

@file:OptIn(ExperimentalMaterialApi::class)

package androidx.compose.material

typealias s2_2 = DraggableAnchors<*>

/** the anchors' map (MapDraggableAnchors.anchors) */
@Suppress("UNCHECKED_CAST")
val DraggableAnchors<*>.a: Map<Any?, Float>
    get() = MapDraggableAnchors::class.java.getDeclaredField("anchors").let {
        it.isAccessible = true
        it.get(this) as Map<Any?, Float>
    }
