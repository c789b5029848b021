package search

/** Written from its implementer (app.ui.listener.MultiActionListener.onSearch: the search field's submit); no library class was found for it. */
fun interface SearchListener {
    fun onSearch()
}
