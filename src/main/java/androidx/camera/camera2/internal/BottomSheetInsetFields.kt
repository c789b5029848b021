package androidx.camera.camera2.internal

import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

// The bottom sheet's window-insets listener (y1_2.applyInsets, R8's copy of BottomSheetBehavior's own listener)
// reads and writes the behavior's private inset fields under their R8 names. The fields have no public API, so
// they are reached by reflection; the insets' implementation is read through the public API.

private fun field(name: String) =
    BottomSheetBehavior::class.java.getDeclaredField(name).apply { isAccessible = true }

private val paddingBottomField = field("paddingBottomSystemWindowInsets")
private val paddingLeftField = field("paddingLeftSystemWindowInsets")
private val paddingRightField = field("paddingRightSystemWindowInsets")
private val marginLeftField = field("marginLeftSystemWindowInsets")
private val marginRightField = field("marginRightSystemWindowInsets")
private val marginTopField = field("marginTopSystemWindowInsets")
private val insetTopField = field("insetTop")
private val insetBottomField = field("insetBottom")
private val gestureInsetBottomField = field("gestureInsetBottom")
private val updatePeekHeightMethod = BottomSheetBehavior::class.java
    .getDeclaredMethod("updatePeekHeight", Boolean::class.javaPrimitiveType).apply { isAccessible = true }

/** paddingBottomSystemWindowInsets */
val BottomSheetBehavior<*>.o: Boolean get() = paddingBottomField.getBoolean(this)

/** paddingLeftSystemWindowInsets */
val BottomSheetBehavior<*>.p: Boolean get() = paddingLeftField.getBoolean(this)

/** paddingRightSystemWindowInsets */
val BottomSheetBehavior<*>.q: Boolean get() = paddingRightField.getBoolean(this)

/** marginLeftSystemWindowInsets */
val BottomSheetBehavior<*>.s: Boolean get() = marginLeftField.getBoolean(this)

/** marginRightSystemWindowInsets */
val BottomSheetBehavior<*>.t: Boolean get() = marginRightField.getBoolean(this)

/** marginTopSystemWindowInsets */
val BottomSheetBehavior<*>.u: Boolean get() = marginTopField.getBoolean(this)

/** insetTop */
var BottomSheetBehavior<*>.w: Int
    get() = insetTopField.getInt(this)
    set(value) = insetTopField.setInt(this, value)

/** insetBottom */
var BottomSheetBehavior<*>.v: Int
    get() = insetBottomField.getInt(this)
    set(value) = insetBottomField.setInt(this, value)

/** gestureInsetBottom */
var BottomSheetBehavior<*>.m: Int
    get() = gestureInsetBottomField.getInt(this)
    set(value) = gestureInsetBottomField.setInt(this, value)

/** updatePeekHeight(false): the peek height after an inset change, without animation */
fun BottomSheetBehavior<*>.S() {
    updatePeekHeightMethod.invoke(this, false)
}

/** The insets' implementation (WindowInsetsCompat.mImpl), whose getInsets(typeMask) the public getInsets answers. */
val WindowInsetsCompat.impl: WindowInsetsCompat get() = this

/** The system-window bottom inset. */
@Suppress("DEPRECATION")
fun WindowInsetsCompat.bottomInset(): Int = systemWindowInsetBottom
