package app.pager

/**
 * The pager a fling is snapped on (DispatchingFunction kind 21): its [state] is an [AnchoredState];
 * written from its caller; no library class was found for it.
 */
interface JsonConfig {
    val state: Any?
}

/**
 * A pager state as the snap step reads it: the page size, the current page, the scroll target and
 * the index clamp; written from its caller (app.selfie2.DispatchingFunction kind 21); no library
 * class was found for it.
 */
interface AnchoredState {
    fun itemSize(): Int

    val scrollPosition: ScrollPosition
    val scrollTarget: ScrollTarget

    fun clampIndex(index: Int): Int

    interface ScrollPosition {
        val currentPage: Any?
    }

    interface ScrollTarget {
        fun scrollTo(index: Int)
    }
}
