// The app's view-inflation helper for adapters (app.filter.FilterAdapter, app.ranking.HorizontalRankingAdapter):
// inflates a layout with the parent's context, as an extension on the parent or, as the decompiled static call
// takes it, with the parent as first argument.
@file:JvmName("ViewInflation")

package layouts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Inflates [layoutRes] with this view group's context, into [root] when [attachToRoot]. */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layoutRes, root, attachToRoot)

/** The same, with the parent passed first. */
@JvmName("inflateWithParent")
fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    parent.inflate(layoutRes, root, attachToRoot)
