package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Declared nowhere in the sources; R8 merged two sets of statics under this name:
 * the view lookup of the hand-written binders (FilterMapBindingFunction, FilterPresetAdapter: ViewBindings.findChildViewById
 * with the id first) and the index checks of kotlin.collections.AbstractList's companion (SubListView).
 */
object ViewFinder {
    @JvmStatic
    fun find(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/** [ViewFinder.find] as a top-level function, as the program list's adapter calls it (id first). */
fun findChildView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
