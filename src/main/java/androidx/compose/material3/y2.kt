// R8 name androidx.compose.material3.y2: material3's SheetState, with the member R8 renamed: d = its (internal)
// anchoredDraggableState. The state's own R8 members are written where their callers need them
// (app.ui.handlers.HandlerNodeNames: d again for that package, g = the offset, read as a FloatState).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:JvmName("SheetState_y2")
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

typealias y2 = SheetState

/** anchoredDraggableState */
internal val SheetState.d: androidx.compose.material3.internal.AnchoredDraggableState<SheetValue>
    get() = anchoredDraggableState
