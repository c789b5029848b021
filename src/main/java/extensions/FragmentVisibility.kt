package extensions

import androidx.fragment.app.Fragment

/** Whether the fragment's view is there and shown (added, not hidden, view attached and visible). */
fun Fragment.isViewVisible(): Boolean = view != null && isVisible
