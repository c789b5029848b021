package app.delegate

import com.google.android.material.behavior.SwipeDismissBehavior

/*
 * The names of material's SwipeDismissBehavior that ObjectDelegate.slideOutView (the behavior's accessibility dismiss
 * action, inlined by R8) reads: w(view) = canSwipeDismissView(view) (public); d = swipeDirection (package-private: by
 * reflection, decision T).
 */

/** canSwipeDismissView(view) */
fun SwipeDismissBehavior<*>.w(view: android.view.View): Boolean = canSwipeDismissView(view)

/** swipeDirection */
val SwipeDismissBehavior<*>.d: Int
    get() = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(this)
