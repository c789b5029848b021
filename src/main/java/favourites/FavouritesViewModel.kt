package favourites

/**
 * The activity-shared compare view model under the name material i0_2 kind 4 reads it by: its `colors` are the
 * compared participants' colours (CompareStateWrapper.colors, the HitTarget the DI graph builds).
 */
typealias FavouritesViewModel = app.participant.ui.CompareStateWrapper
