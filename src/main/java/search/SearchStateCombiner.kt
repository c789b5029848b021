package search

/**
 * The compare-with search's combine step (ten inputs into one CompareWithUiState) under the name DataLoadSuspendLambda
 * kind 5 builds it by: app.compare2.SearchStateLoader, one class under two names (its inputs under DataLoadSuspendLambda's
 * names: participant.detail.SearchStateFields).
 */
typealias SearchStateCombiner = app.compare2.SearchStateLoader
