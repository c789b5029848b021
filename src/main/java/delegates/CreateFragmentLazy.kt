package delegates

import androidx.fragment.app.Fragment

/** The compare screens' handle on their own fragment, as a Lazy (missing from the sources; written from its callers). */
fun <F : Fragment> createFragmentLazy(fragment: F): Lazy<F> = lazyOf(fragment)
