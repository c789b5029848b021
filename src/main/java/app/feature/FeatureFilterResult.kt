package app.feature

/**
 * Outcome of filtering a feature group: Supported, UnsupportedUseCase or UseCaseMissing.
 */
interface FeatureFilterResult
