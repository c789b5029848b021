package app.learnmore

/**
 * The learn-more screen's view model under the name the recap's ComposeBranchLambda reads it by (declared nowhere
 * in the sources): TracxPlusLearnMoreFragment's RecapViewModel, which holds the recap video's player.
 */
typealias LearnMoreViewModel = RecapViewModel
