package app.flow

/**
 * A paged questionnaire's position: the shared [pageIndex] and the entry of each page ([paces], by page index; a page
 * without an entry has none). FragmentViewModelLambda kind 6 advances the index and runs its callback when the new
 * page has no entry. Written from its caller; no library class was found for it.
 */
class PagedQuestionState(val pageIndex: PageIndex, val paces: Map<Int, Any?>) {
    /** The current page, shared by every holder of this state. */
    class PageIndex(var index: Int = 0)
}
