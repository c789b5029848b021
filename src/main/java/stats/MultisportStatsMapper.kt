package stats

/**
 * The participant's multisport (mellarel) stats mapped to the list and race state the stats adapter takes
 * (ParticipantDetailFlows kind 0 maps with kind 3): the same R8-merged lambda as app.compare.ParticipantPredicate,
 * whose kind 3 does exactly that; joined under the name its caller imports.
 */
typealias MultisportStatsMapper = app.compare.ParticipantPredicate
