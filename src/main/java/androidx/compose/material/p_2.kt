package androidx.compose.material

/**
 * R8 name androidx.compose.material.p_2: the draggable state of an anchored drag whose [a] picks the target
 * of a raw delta (0: compose-material's AnchoredDraggableState, 1: material3's internal one, else an
 * app.motion.DeltaDispatcher) and [b] is that target (app.ui.handlers.MultiLambda kind 12). Written from its
 * caller; no library class was found for it.
 */
class p_2(@JvmField val a: Int, @JvmField val b: Any?)
