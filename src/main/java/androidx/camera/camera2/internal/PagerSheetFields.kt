package androidx.camera.camera2.internal

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.sidesheet.SideSheetBehavior
import java.lang.ref.WeakReference

// The merged runnable o_2 (kinds 3 and 6) reaches private members of ViewPager and SideSheetBehavior under their
// R8 names. They have no public API, so they are reached by reflection.

private val firstLayoutField = ViewPager::class.java.getDeclaredField("mFirstLayout").apply { isAccessible = true }
private val setCurrentItemInternalMethod = ViewPager::class.java.getDeclaredMethod(
    "setCurrentItemInternal",
    Int::class.javaPrimitiveType,
    Boolean::class.javaPrimitiveType,
    Boolean::class.javaPrimitiveType,
    Int::class.javaPrimitiveType,
).apply { isAccessible = true }
private val viewRefField = SideSheetBehavior::class.java.getDeclaredField("viewRef").apply { isAccessible = true }
private val startSettlingMethod = SideSheetBehavior::class.java.getDeclaredMethod(
    "startSettling",
    View::class.java,
    Int::class.javaPrimitiveType,
    Boolean::class.javaPrimitiveType,
).apply { isAccessible = true }

/** ViewPager.mFirstLayout */
var ViewPager.u: Boolean
    get() = firstLayoutField.getBoolean(this)
    set(value) = firstLayoutField.setBoolean(this, value)

/** ViewPager.setCurrentItemInternal(item, smoothScroll, always, velocity), in R8's argument order */
fun ViewPager.v(item: Int, velocity: Int, smoothScroll: Boolean, always: Boolean) {
    setCurrentItemInternalMethod.invoke(this, item, smoothScroll, always, velocity)
}

/** SideSheetBehavior.viewRef: the sheet's view (set once the sheet is laid out, as the library reads it) */
val SideSheetBehavior<*>.p: WeakReference<*>
    get() = viewRefField.get(this) as WeakReference<*>

/** SideSheetBehavior.startSettling(child, state, isReleasingView) */
fun SideSheetBehavior<*>.z(child: View, state: Int, isReleasingView: Boolean) {
    startSettlingMethod.invoke(this, child, state, isReleasingView)
}
