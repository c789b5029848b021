package util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * A static-merge bucket under the name profile.setup.LazyProvider imports: library statics R8 moved here. Written:
 * the fragment's NavController (NavHostFragment.findNavController) and the union of two collections.
 */
object EntityUpdateAdapter {
    /** The NavController of the fragment's host. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The distinct elements of both, in order (Iterable.union). */
    @JvmStatic
    fun <T> union(first: Iterable<T>, second: Iterable<T>): Set<T> = first union second
}
