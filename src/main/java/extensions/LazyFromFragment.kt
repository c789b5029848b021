package extensions

import androidx.fragment.app.Fragment

/** A screen's handle on its own fragment, as a Lazy (missing from the sources; written from its caller). */
fun <F : Fragment> lazyFromFragment(fragment: F): Lazy<F> = lazyOf(fragment)
