package app.dispatch5

import android.graphics.drawable.Drawable
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/*
 * The names of material's AppBarLayout / CollapsingToolbarLayout state that DispatchingWrapper's insets listener (their
 * onWindowInsetChanged, inlined by R8) reads and writes. The fields and getTopInset are private or package-private, so
 * they go by reflection: AppBarLayout g = lastInsets, x = statusBarForeground, topInset = getTopInset();
 * CollapsingToolbarLayout E = lastInsets; WindowInsetsCompat.mImpl = the insets themselves (whose public
 * consumeSystemWindowInsets does what the Impl's does).
 */

private fun Any.declared(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

/** lastInsets */
var AppBarLayout.g: WindowInsetsCompat?
    get() = declared(AppBarLayout::class.java, "lastInsets").get(this) as WindowInsetsCompat?
    set(value) = declared(AppBarLayout::class.java, "lastInsets").set(this, value)

/** statusBarForeground */
val AppBarLayout.x: Drawable?
    get() = statusBarForeground

/** getTopInset() */
val AppBarLayout.topInset: Int
    get() = AppBarLayout::class.java.getDeclaredMethod("getTopInset").apply { isAccessible = true }.invoke(this) as Int

/** lastInsets */
var CollapsingToolbarLayout.E: WindowInsetsCompat?
    get() = declared(CollapsingToolbarLayout::class.java, "lastInsets").get(this) as WindowInsetsCompat?
    set(value) = declared(CollapsingToolbarLayout::class.java, "lastInsets").set(this, value)

/** The insets' implementation: the insets themselves, whose public methods do what the Impl's do. */
val WindowInsetsCompat.mImpl: WindowInsetsCompat
    get() = this

/** The state flow itself, under the name the route map's location callback reads (and casts to MutableStateFlow). */
val <T> kotlinx.coroutines.flow.StateFlow<T>.state: kotlinx.coroutines.flow.StateFlow<T>
    get() = this
