package compare

/**
 * The compare-to-favourites screen's navigation args under the name material i0_2 kind 4 reads them by
 * (its `participantId` is the selected participant: CompareToMyFavouritesArgs.participantId).
 */
typealias CompareArgs = favourites.CompareToMyFavouritesArgs
