package util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * Declared nowhere in the sources; written from its callers (the plus and profile fragments, as
 * `private val activityScope by lazyActivityScope()`): the coroutine scope of the fragment's
 * activity, looked up on first use, when the fragment is attached.
 */
fun Fragment.lazyActivityScope(): Lazy<LifecycleCoroutineScope> = lazy { requireActivity().lifecycleScope }
