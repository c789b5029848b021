package subscription

/** The newsletter sign-up row of the events overview's list (declared nowhere in the sources; written from OverviewAdapter). */
data object SignUpItem
