package util

import androidx.fragment.app.Fragment

/**
 * A screen's handle on its own fragment, as a Lazy (the participant detail and cheer-message screens keep one;
 * missing from the sources, written from its callers like fragment.lazyFragmentValue).
 */
fun <F : Fragment> lazyFragmentDependency(fragment: F): Lazy<F> = lazyOf(fragment)
