package app.ui.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates [layoutRes] with the inflater of [context]'s context into [root] (attached or not). */
fun inflateLayout(context: ViewGroup, layoutRes: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(context.context).inflate(layoutRes, root, attachToRoot)
