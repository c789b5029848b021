package app.events.list

import android.view.View

/*
 * A screen whose view binding has a root container, as app.callback.TaskRunner kind 7 reads it (it lays the
 * container out again). Written from its caller; no class of the project or a library was found for it.
 */

/** The binding's root container. */
interface ContainerBinding {
    val container: View
}

/** A screen fragment with such a binding. */
interface ScreenFragment {
    val binding: ContainerBinding
}
