@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.handlers

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

// Library members under the names MultiLambda's placement kinds (22-24) call them by.

/** Density.roundToPx(dp), by its R8 name (p0); PlacementScope is a Density. */
fun Density.p0(dp: Dp): Int = dp.roundToPx()

/** The packed value of an IntOffset (x high, y low 32 bits), as MultiLambda reads IntOffsetValue.packed. */
val IntOffset.packed: Long
    get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

/** LiveData.setValue(value), by its R8 name (k), for a LiveData declared as such (a MutableLiveData underneath). */
fun <T> androidx.lifecycle.LiveData<T>.k(value: T) {
    (this as androidx.lifecycle.MutableLiveData<T>).value = value
}

/** Placeable.height, by its R8 field name (b). */
val androidx.compose.ui.layout.Placeable.b: Int
    get() = height

/** The sheet's offset as a FloatState (material3 AnchoredDraggableState, R8 name g; NaN before the first layout). */
internal val androidx.compose.material3.internal.AnchoredDraggableState<*>.g: androidx.compose.runtime.FloatState
    get() = object : androidx.compose.runtime.FloatState {
        override val floatValue: Float get() = this@g.offset
    }

/** FloatState.floatValue, by its R8 name (h). */
fun androidx.compose.runtime.FloatState.h(): Float = floatValue

/** material3 SheetState's (internal) anchoredDraggableState, by its R8 name (d) (androidx.compose.material3.y2). */
internal val androidx.compose.material3.SheetState.d: androidx.compose.material3.internal.AnchoredDraggableState<androidx.compose.material3.SheetValue>
    get() = anchoredDraggableState

/** The first column of the current row (ActionFunction kind 27 reads a one-value query's result). */
fun androidx.sqlite.SQLiteStatement.readValue(): Long = getLong(0)

/** GraphicsLayerScope.translationY, by the setter name the merged lambdas call (setY). */
fun androidx.compose.ui.graphics.GraphicsLayerScope.setY(value: Float) {
    translationY = value
}

/** ScatterMap.get(key), by the name MultiLambda's font cache reads it (find). */
fun <K, V> androidx.collection.ScatterMap<K, V>.find(key: K): V? = get(key)
