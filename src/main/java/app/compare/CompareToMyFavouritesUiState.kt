/*
 * Holds the list of followed participants, whose elements have no declared type.
 */
package app.compare

data class CompareToMyFavouritesUiState(
    val followedParticipants: List<*>
)
