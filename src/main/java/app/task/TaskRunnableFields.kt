package app.task

import androidx.customview.widget.ViewDragHelper
import androidx.viewpager.widget.ViewPager
import com.github.piasy.biv.view.BigImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout

// The merged runnable TaskRunnable reaches package-private members of BottomSheetBehavior (kind 18, the body of its
// StateSettlingTracker's continue-settling runnable), ViewPager (kind 25, its end-scroll runnable) and BigImageView
// (kind 16, its private clearThumbnailAndProgressIndicator) under R8's names. They have no public API, so they are reached by reflection.

private val viewDragHelperField = BottomSheetBehavior::class.java.getDeclaredField("viewDragHelper").apply { isAccessible = true }
private val setStateInternalMethod = BottomSheetBehavior::class.java
    .getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType).apply { isAccessible = true }
private val setScrollStateMethod = ViewPager::class.java
    .getDeclaredMethod("setScrollState", Int::class.javaPrimitiveType).apply { isAccessible = true }
private val populateMethod = ViewPager::class.java.getDeclaredMethod("populate").apply { isAccessible = true }

/** BottomSheetBehavior.viewDragHelper */
val BottomSheetBehavior<*>.O: ViewDragHelper?
    get() = viewDragHelperField.get(this) as ViewDragHelper?

/** BottomSheetBehavior.state */
val BottomSheetBehavior<*>.N: Int
    get() = state

/** BottomSheetBehavior.setStateInternal(state) */
fun BottomSheetBehavior<*>.M(state: Int) {
    setStateInternalMethod.invoke(this, state)
}

/** ViewDragHelper.continueSettling(deferCallbacks = true), as the settling runnable calls it. */
fun ViewDragHelper.continueSettling(): Boolean = continueSettling(true)

/** ViewPager.setScrollState(state) */
fun ViewPager.setScrollState(state: Int) {
    setScrollStateMethod.invoke(this, state)
}

/** ViewPager.populate() */
fun ViewPager.q() {
    populateMethod.invoke(this)
}

private val clearThumbnailMethod = BigImageView::class.java
    .getDeclaredMethod("clearThumbnailAndProgressIndicator").apply { isAccessible = true }

/** BigImageView.clearThumbnailAndProgressIndicator() (private) */
fun BigImageView.clearThumbnailAndProgressIndicator() {
    clearThumbnailMethod.invoke(this)
}

private val setDragStateMethod = ViewDragHelper::class.java
    .getDeclaredMethod("setDragState", Int::class.javaPrimitiveType).apply { isAccessible = true }

/** ViewDragHelper.setDragState(state) (package-private; kind 0 is the helper's set-idle runnable) */
fun ViewDragHelper.setDragState(state: Int) {
    setDragStateMethod.invoke(this, state)
}

private val endLayoutField = TextInputLayout::class.java.getDeclaredField("endLayout").apply { isAccessible = true }

/**
 * TextInputLayout.endLayout (its package-private EndCompoundLayout), as kind 14 reads it: the body of the layout's
 * post of EndCompoundLayout.checkEndIcon(), which clicks the end icon (g = endIconView) on restored state.
 */
val TextInputLayout.c: EndLayoutRef
    get() = EndLayoutRef(endLayoutField.get(this)!!)

/** An EndCompoundLayout, reached by reflection; g is its end icon view. */
class EndLayoutRef(private val layout: Any) {
    val g: android.view.View
        get() = layout.javaClass.getDeclaredField("endIconView").apply { isAccessible = true }.get(layout) as android.view.View
}
