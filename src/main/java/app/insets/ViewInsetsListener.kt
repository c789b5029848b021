package app.insets

/**
 * Declared nowhere in the sources; written from its one implementer, SearchParticipantsInteractions (which also
 * applies the header's window insets): the search screen's request to search for the text in the search field.
 */
interface ViewInsetsListener {

    /** Searches for the search field's current text. */
    fun search()
}
