package app.ui.compose

/**
 * The kinds of profile the menu's title row (app.ui.compose.MenuContentLambda kind 0) shows: an organisation's profile
 * (its title) or the not-logged-in entry (its title and icon); the row's `when` covers exactly these two. Declared
 * nowhere in the sources; written from that caller.
 */
sealed interface ProfileComposables

object OrganizationProfileComposables : ProfileComposables

object NotLoggedInComposables : ProfileComposables
