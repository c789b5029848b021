package fragment

import androidx.fragment.app.Fragment

/** A screen's handle on its own fragment, as a Lazy (missing from the sources; written from its callers). */
fun <F : Fragment> lazyFragmentValue(fragment: F): Lazy<F> = lazyOf(fragment)
