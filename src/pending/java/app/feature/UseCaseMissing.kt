package app.feature

import featuregroup.FeatureGroupBase

/**
 * Result pairing the required use cases with the feature group requiring them.
 */
data class UseCaseMissing(
    val requiredUseCases: String,
    val featureRequiring: FeatureGroupBase
) : FeatureFilterResult
