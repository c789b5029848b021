// R8 names j2.a0_2 and j2.b_2: compose-foundation's pager state. a0_2 is the public PagerState (the participant
// card pager, the recap pager); b_2 is the library's DefaultPagerState (private in PagerState.kt: a PagerState whose
// page count comes from a lambda), built here on the public PagerState constructor as the library builds it.
package j2

import androidx.compose.foundation.pager.PagerState

typealias a0_2 = PagerState

/** DefaultPagerState(currentPage, currentPageOffsetFraction, updatedPageCount) */
class b_2(
    currentPage: Int,
    currentPageOffsetFraction: Float,
    private val updatedPageCount: () -> Int,
) : PagerState(currentPage, currentPageOffsetFraction) {
    override val pageCount: Int
        get() = updatedPageCount()
}

/** foundation's lazy layout item provider (a pager's pages) under the decompiled name (material a7_2 kind 7). */
typealias ItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
