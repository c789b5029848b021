package app.feature

import app.features.ResolvedFeatureGroup

/**
 * A FeatureFilterResult case that carries a ResolvedFeatureGroup.
 */
data class Supported(val resolvedFeatureGroup: ResolvedFeatureGroup) : FeatureFilterResult
